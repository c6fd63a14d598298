/*
 * Lists the 以资生财 projects of one shell village as an expandable list grouped by year, fetched with
 * the EmptyEarn101 request for the emptyId taken from the launching intent. The adapter and the
 * async task share one YearInfoList: the task appends the returned years into it and expands each
 * group, and the adapter draws from it. Tapping a project opens its detail page and the add button
 * opens the create page, both with request code 0. When either page returns RESULT_OK the list is
 * emptied and fetched again.
 */
package com.ai.ui.partybuild.shellvillage.yzsc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.ai.adapter.shellvillage.ShellvillageYZSCAdapter;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyEarn101.req.Request;
import com.ai.partybuild.protocol.emptyVillage.emptyEarn101.rsp.Response;
import com.ai.partybuild.protocol.emptyVillage.emptyEarn101.rsp.YearInfoList;
import com.ai.ui.comm.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * Class: ShellvillageYZSCListActivity 
 * Description: 壳村-以资生财-项目管理
 */
public class ShellvillageYZSCListActivity extends BaseActivity{
	@ViewInject(R.id.shellvillage_list) private ExpandableListView listView;
	private ShellvillageYZSCAdapter adapter;
	/**
	 * Filled only by GetYZSCDataTask.after and emptied only in onActivityResult; the group and
	 * child positions in the click listener index straight into it.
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
		setTitle("以资生财");
	}

	private void initData() {
		// The same value goes to the fetch, the detail page and the create page; an intent without
		// this extra yields null.
		emptyId = getIntent().getStringExtra("emptyId");
		adapter = new ShellvillageYZSCAdapter(ShellvillageYZSCListActivity.this,yearInfoList);
		listView.setAdapter(adapter);
		//不显示左侧指示器
		listView.setGroupIndicator(null);
		getYZSCData();
		//不让点击
		listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent,
					View v, int groupPosition, long id) {
				// Consuming the group click keeps groups in the expanded state the task set, since
				// a tap cannot collapse them.
				return true;
			}
		});
		//跳转二级页面
		listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
				// List positions map directly onto yearInfoList, so group 1, child 2 is the third
				// project of the second year.
				String projectId = yearInfoList.getYearInfo(groupPosition).getProjectList().
						 getProject(childPosition).getProjectId();
				Intent it = new Intent(context, ShellvillageYZSCDetailActivity.class);
		    	it.putExtra("projectId", projectId);
		    	it.putExtra("emptyId", emptyId);
				startActivityForResult(it,0);
				return true;
			}
		});
	}
	
	@OnClick(R.id.shellvillage_add_but)
	private void setOnClick(View v){
		Intent it = new Intent(ShellvillageYZSCListActivity.this, ShellvillageYZSCCreateActivity.class);
		it.putExtra("emptyId", emptyId);
		startActivityForResult(it,0);
	}
	
	/**
	 * 功    能: 获取项目
	 */
	private void getYZSCData() {
		Request req = new Request();
		req.setEmptyId(emptyId);
		new GetYZSCDataTask(new Response(), ShellvillageYZSCListActivity.this)
				.execute(req, "EmptyEarn101");
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK){
			//更新数据，先将数组清空，否则添加的数据会重复
			yearInfoList.removeAllYearInfo();
			adapter.notifyDataSetChanged();
			getYZSCData();
		}
	}

	/**
	 * 获取以资生财权益列表
	 */
	private class GetYZSCDataTask extends HttpAsyncTask<Response> {
		public GetYZSCDataTask(Response response, Context context) {
			super(response, context);
		}

	@Override
	protected void after(Response response) {
		// Appends rather than replaces; expandGroup(i) relies on the list having been empty before
		// this response, so index i is the group just added.
		int length = response.getYearInfoList().getYearInfoCount();
		for (int i = 0; i < length; i++) {
			yearInfoList.addYearInfo(response.getYearInfoList().getYearInfo(i));
			listView.expandGroup(i);
			}
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onError() {
		}
  	}
}
