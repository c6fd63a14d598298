/*
 * Shows the year-grouped project records for one emptyId in an expandable list and opens the
 * detail or create screens from it. initData reads the emptyId extra, binds the adapter to the
 * shared yearInfoList and starts an "EmptyLand101" request. GetYDSCDataTask.after then appends
 * each returned year group into that same list and expands it. Child clicks open the detail screen
 * and the add button opens the create screen, both for a result. A RESULT_OK return clears the
 * list and fetches it again.
 */
package com.ai.ui.partybuild.shellvillage.ydsc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.ai.adapter.shellvillage.ShellvillageYDSCAdapter;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyLand101.req.Request;
import com.ai.partybuild.protocol.emptyVillage.emptyLand101.rsp.Response;
import com.ai.partybuild.protocol.emptyVillage.emptyLand101.rsp.YearInfoList;
import com.ai.ui.comm.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class ShellvillageYDSCListActivity extends BaseActivity {
	@ViewInject(R.id.shellvillage_list)
	private ExpandableListView listView;
	private ShellvillageYDSCAdapter adapter;
	/**
	 * Shared with the adapter and only ever mutated in place, never reassigned, so the adapter
	 * sees new groups once notifyDataSetChanged is called.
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
		this.setLeftBack();
		this.setTitle("以地生财");
	}

	private void initData() {
		emptyId = getIntent().getStringExtra("emptyId");
		// The adapter holds the same yearInfoList instance that after() and onActivityResult
		// change.
		adapter = new ShellvillageYDSCAdapter(ShellvillageYDSCListActivity.this, yearInfoList);
		listView.setAdapter(adapter);
		listView.setGroupIndicator(null);// 不显示组的展开/收回指示图标
		// The request runs asynchronously, and its groups are merged into yearInfoList in
		// GetYDSCDataTask.after.
		getYDSCData();
		// 实现组群的点击事件的监听
		listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			// groupPosition：点击的组位置；返回true使组不能被收起
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				// Consuming the click stops ExpandableListView's default toggle, so groups
				// expanded in after() stay open.
				return true;
			}
		});
		// 实现子列表项的点击事件的监听
		listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			// groupPosition：点击的组位置 ;childPosition：点击的子项位置
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
					long id) {
				// Both positions index directly into yearInfoList, which must therefore match
				// exactly what the adapter displays.
				String projectId = yearInfoList.getYearInfo(groupPosition).getProjectList().getProject(childPosition).getProjectId();
				Intent intent = new Intent(context, ShellvillageYDSCDetailActivity.class); 
				intent.putExtra("projectId", projectId);
				intent.putExtra("emptyId", emptyId);
				// onActivityResult checks only the result code, so request code 0 is never read
				// back.
				startActivityForResult(intent,0); 
				return true;
			}
		});
	}

	@OnClick(R.id.btn_addask)
	private void setOnClick(View v) {
		Intent intent = new Intent(this, ShellvillageYDSCCreateActivity.class);
		intent.putExtra("emptyId", emptyId);
		startActivityForResult(intent,0);
	}

	private void getYDSCData() {
		Request request = new Request();
		request.setEmptyId(emptyId);
		new GetYDSCDataTask(new Response(), this).execute(request, "EmptyLand101");
	}

	private class GetYDSCDataTask extends HttpAsyncTask<Response> {
		public GetYDSCDataTask(Response response, Context context) {
			super(response, context);
		}

		@Override
		protected void onError() {

		}

		@Override
		protected void after(Response response) {
			// Groups are appended, not replaced; for a response with 3 years, groups 0 to 2 are
			// added and each is expanded.
			int yearInfoCount = response.getYearInfoList().getYearInfoCount();
				for (int i = 0; i < yearInfoCount; i++) {
					yearInfoList.addYearInfo(response.getYearInfoList().getYearInfo(i));
					listView.expandGroup(i);// 展开其中一项
				}
			adapter.notifyDataSetChanged();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// -1 is Activity.RESULT_OK. Emptying the list before refetching keeps the appending loop
		// in after() from doubling every group.
		if(resultCode == -1){
			yearInfoList.removeAllYearInfo();
			adapter.notifyDataSetChanged();
			getYDSCData();
		}
	}
}
