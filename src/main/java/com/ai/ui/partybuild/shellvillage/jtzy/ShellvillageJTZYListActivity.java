/*
 * Shows a village's collective resources grouped by year in an expandable list, and opens a detail
 * or create screen from it. The village id comes in as the "emptyId" extra and is sent in an
 * EmptyResource101 request. Each year group returned is appended to the yearInfoList shared with
 * the adapter and then expanded. Tapping a resource opens the detail screen with its resourceId.
 * Both the detail and the create screen are started for a result, and any RESULT_OK clears the
 * list and fetches it again.
 */
package com.ai.ui.partybuild.shellvillage.jtzy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.ai.adapter.shellvillage.ShellvillageJTZYAdapter;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyRerource101.req.Request;
import com.ai.partybuild.protocol.emptyVillage.emptyRerource101.rsp.Response;
import com.ai.partybuild.protocol.emptyVillage.emptyRerource101.rsp.YearInfoList;
import com.ai.ui.comm.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class ShellvillageJTZYListActivity extends BaseActivity {

	@ViewInject(R.id.shellvillage_list)
	private ExpandableListView listView;
	private ShellvillageJTZYAdapter adapter;
	
	/**
	 * This instance is passed to the adapter in initData, so it is filled and cleared in place
	 * rather than replaced, and the adapter only needs notifyDataSetChanged.
	 */
	private YearInfoList yearInfoList = new YearInfoList();
	/**
	 * Village id from the launching intent, forwarded to every request and child screen;
	 * getStringExtra yields null if the extra is absent.
	 */
	private String emptyId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shellvillage_manage_list);
		ViewUtils.inject(this);

		initNavigator();
		initData();
	}

	private void initNavigator() {
		setLeftBack();
		setTitle("集体资源");
	}

	private void initData() {
		emptyId = getIntent().getStringExtra("emptyId");
		adapter = new ShellvillageJTZYAdapter(this, yearInfoList);
		listView.setAdapter(adapter);
		listView.setGroupIndicator(null);
		
		// The request is asynchronous, so the list stays empty until after() runs, and the
		// listeners below are registered before any result arrives.
		getJTZYData();

		listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				// Returning true consumes group clicks, so groups expanded when data arrives
				// cannot be collapsed by tapping.
				return true;
			}
		});

		listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {

				// The group index picks the year and the child index picks the resource within it,
				// both read from yearInfoList, which is the data the adapter shows.
				String resourceId = yearInfoList.getYearInfo(groupPosition).getResourceList().getResource(childPosition).getResourceId();
				Intent intent = new Intent(context,
						ShellvillageJTZYDetailActivity.class);
				intent.putExtra("resourceId", resourceId);
				intent.putExtra("emptyId", emptyId);
				// Started for a result so that a RESULT_OK from the detail screen triggers a
				// reload in onActivityResult, which does not check request code 0.
				ShellvillageJTZYListActivity.this.startActivityForResult(intent, 0);
				return true;
			}
		});
		
	}

	@OnClick(R.id.btn_create)
	private void setOnClick(View v) {
		Intent intent =  new Intent(ShellvillageJTZYListActivity.this, ShellvillageJTZYCreateActivity.class);
		intent.putExtra("emptyId", emptyId);
		// Same request code as the detail screen; a successful create also comes back as RESULT_OK
		// and reloads the list.
		startActivityForResult(intent, 0);
	}
	
	/*****************************************************************************************
	 * 获取集体资源数据
	 */
	private void getJTZYData() {
		Request request = new Request();
		request.setEmptyId(emptyId);
		new GetJTZYDataTask(new Response(), ShellvillageJTZYListActivity.this).execute(request, "EmptyResource101");
	}

	private class GetJTZYDataTask extends HttpAsyncTask<Response> {

		public GetJTZYDataTask(Response response, Context context) {
			super(response, context);
		}

		@Override
		protected void after(Response content) {
			// Year groups are appended after any already present, and expandGroup(i) uses the
			// response index; the two line up only because onActivityResult empties the list
			// before each reload.
			int yearInfoCount = content.getYearInfoList().getYearInfoCount();
			for (int i = 0; i < yearInfoCount; i++) {
				yearInfoList.addYearInfo(content.getYearInfoList().getYearInfo(i));
				listView.expandGroup(i);
			}
			adapter.notifyDataSetChanged();
		}

		@Override
		protected void onError() {

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any child returning RESULT_OK reloads the list whatever the request code; clearing and
		// notifying first removes stale rows while the new request is pending.
		if (resultCode == Activity.RESULT_OK) {
			yearInfoList.removeAllYearInfo();
			adapter.notifyDataSetChanged();
			getJTZYData();
		}
	}
	
	
}
