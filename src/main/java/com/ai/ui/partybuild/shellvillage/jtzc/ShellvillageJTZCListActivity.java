/*
 * Lists one village's collective assets by year in an expandable list and opens detail or create
 * screens from it. onCreate injects the views. initData then reads the emptyId extra, binds the
 * adapter to the shared yearInfoList and sends the EmptyAssets101 request. The task's after
 * appends each returned year and expands its group. Group taps are swallowed, and child taps pass
 * assetsId and emptyId to the detail screen. When a started screen returns RESULT_OK, the list is
 * emptied and loaded again.
 */
package com.ai.ui.partybuild.shellvillage.jtzc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.ai.adapter.shellvillage.ShellvillageJTZCAdapter;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyAssets101.req.Request;
import com.ai.partybuild.protocol.emptyVillage.emptyAssets101.rsp.Response;
import com.ai.partybuild.protocol.emptyVillage.emptyAssets101.rsp.YearInfoList;
import com.ai.ui.comm.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class ShellvillageJTZCListActivity extends BaseActivity {
	
	@ViewInject(R.id.shellvillage_list)
	private ExpandableListView listView;
	
	private ShellvillageJTZCAdapter adapter;
	
	/**
	 * The adapter holds this same instance, so changes go through add or remove calls on it plus
	 * notifyDataSetChanged; reassigning the field would leave the adapter on the old list.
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
	
	private void initNavigator(){
		setLeftBack();
		setTitle("集体资产");
	}
	
	private void initData(){
		// Must be set before getJTZCData runs below, since the request and both child screens take
		// it from this field.
		emptyId = getIntent().getStringExtra("emptyId");
		adapter = new ShellvillageJTZCAdapter(this, yearInfoList);
		listView.setAdapter(adapter);
		listView.setGroupIndicator(null);
		getJTZCData();
		listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				// Returning true consumes the tap, so a group cannot be collapsed; groups stay as
				// after expanded them.
				return true;
			}
		});
		
		listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			
			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
				// The positions index yearInfoList directly, which matches the rows shown because
				// the adapter reads the same object.
				String assetsId = yearInfoList.getYearInfo(groupPosition).getAssetsList().getAssets(childPosition).getAssetsId();
				Intent intent = new Intent(context, ShellvillageJTZCDetailActivity.class);
				intent.putExtra("assetsId", assetsId);
				intent.putExtra("emptyId", emptyId);
				// Request code 0 is shared with the create screen; onActivityResult looks only at
				// resultCode.
				startActivityForResult(intent, 0);
				return true;
			}
		}); 
	}
	
	@OnClick(R.id.top_right)
	private void setOnClick(View v){
		Intent intent = new Intent(this, ShellvillageJTZCCreateActivity.class);
		intent.putExtra("emptyId", emptyId);
		startActivityForResult(intent, 0);
	}
	
	//获取集体资产列表数据
	private void getJTZCData(){
		Request request = new Request();
		request.setEmptyId(emptyId);
		
		new GetJTZCDataTask(new Response(), this).execute(request,"EmptyAssets101");
		
		
	}
	
	private class GetJTZCDataTask extends HttpAsyncTask<Response>{
		
		public GetJTZCDataTask(Response response, Context context) {
			super(response, context);
		}

		@Override
		protected void onError() {
			
		}

		@Override
		protected void after(Response response) {
			// Appends without clearing, so a reload must empty yearInfoList first. For example,
			// three returned years become groups 0 to 2, each expanded as it is added.
			int length = response.getYearInfoList().getYearInfoCount();
			for(int i=0; i<length; i++){
				yearInfoList.addYearInfo(response.getYearInfoList().getYearInfo(i));
				listView.expandGroup(i);
			}
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == RESULT_OK){
			// Cleared first because after appends; without this a reload would show every year
			// twice.
			yearInfoList.removeAllYearInfo();
			adapter.notifyDataSetChanged();
			getJTZCData();
		}
	}
}
