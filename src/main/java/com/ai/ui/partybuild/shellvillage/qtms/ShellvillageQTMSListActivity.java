/*
 * Lists a village's "other mode" projects grouped by year in an expandable list, fetched with
 * EmptyOther101 using the "emptyId" extra. The task fills the yearInfoList instance given to the
 * adapter in place and expands each group as it is added. The list is cleared before every reload.
 * A child tap opens the detail screen with that project's projectId, and the create button opens
 * the create screen. Both are started for a result, and any RESULT_OK empties the list and fetches
 * it again.
 */
package com.ai.ui.partybuild.shellvillage.qtms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.ai.adapter.shellvillage.ShellvillageQTMSAdapter;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyOther101.req.Request;
import com.ai.partybuild.protocol.emptyVillage.emptyOther101.rsp.Response;
import com.ai.partybuild.protocol.emptyVillage.emptyOther101.rsp.YearInfoList;
import com.ai.ui.comm.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class ShellvillageQTMSListActivity extends BaseActivity {

	@ViewInject(R.id.shellvillage_list)
	private ExpandableListView listView;
	private ShellvillageQTMSAdapter adapter;

	/**
	 * Shared with the adapter from initData, so it is filled and cleared in place and never
	 * replaced.
	 */
	private YearInfoList yearInfoList = new YearInfoList();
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
		setTitle("其他模式");
	}

	private void initData() {
		emptyId = getIntent().getStringExtra("emptyId");
		adapter = new ShellvillageQTMSAdapter(this, yearInfoList);
		listView.setAdapter(adapter);
		listView.setGroupIndicator(null);

		getQTMSData();

		listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				// Returning true consumes group clicks, so the groups expanded on load cannot be
				// collapsed.
				return true;
			}
		});

		listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
				// Positions index directly into yearInfoList, the data the adapter renders: the
				// group is the year and the child is the project within it.
				String projectId = yearInfoList.getYearInfo(groupPosition)
						.getProjectList().getProject(childPosition)
						.getProjectId();
				Intent intent = new Intent(context,ShellvillageQTMSDetailActivity.class);
				intent.putExtra("projectId", projectId);
				intent.putExtra("emptyId", emptyId);
				// Started for a result because the detail screen passes RESULT_OK back after an
				// edit, which makes onActivityResult reload.
				ShellvillageQTMSListActivity.this.startActivityForResult(intent, 0);
				return true;
			}
		});
	}

	@OnClick(R.id.btn_create)
	private void setOnClick(View v) {
		Intent intent =  new Intent(ShellvillageQTMSListActivity.this, ShellvillageQTMSCreateActivity.class);
		intent.putExtra("emptyId", emptyId);
		// A successful create returns RESULT_OK under the same request code and reloads the list.
		startActivityForResult(intent, 0);
	}
	
	/****************************************************************
	 * 查看其他模式列表
	 */
	private void getQTMSData() {
		Request request = new Request();
		request.setEmptyId(emptyId);
		new GetQTMSDataTask(new Response(), ShellvillageQTMSListActivity.this)
				.execute(request, "EmptyOther101");
	}

	private class GetQTMSDataTask extends HttpAsyncTask<Response> {

		public GetQTMSDataTask(Response response, Context context) {
			super(response, context);
		}

		@Override
		protected void after(Response response) {
			// Each year is appended and then expanded by its response index; this matches its list
			// position only because onActivityResult clears the list before reloading.
			int yearInfoCount = response.getYearInfoList().getYearInfoCount();
			for (int i = 0; i < yearInfoCount; i++) {
				yearInfoList.addYearInfo(response.getYearInfoList().getYearInfo(
						i));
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
		// Any request code with RESULT_OK reloads; clearing and notifying first avoids stale rows,
		// and avoids duplicate groups when the new data is appended.
		if (resultCode == Activity.RESULT_OK) {
			yearInfoList.removeAllYearInfo();
			adapter.notifyDataSetChanged();
			getQTMSData();
		}
	}
	
}
