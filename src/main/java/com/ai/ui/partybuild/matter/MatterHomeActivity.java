/*
 * Home screen for matters that fetches four counts (sent, done, backlog, ready to send) with one
 * Matters101 request on creation and shows them in four text views. Tapping a category writes its
 * code into the shared static CommConstant.MatterType.MatterMode and then opens
 * MatterListActivity, which reads that value when it is created, so the write must come before the
 * launch. The counts are fetched again whenever a screen started from here returns RESULT_OK.
 */
package com.ai.ui.partybuild.matter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.matters.matters101.req.Request;
import com.ai.partybuild.protocol.xtoffice.matters.matters101.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 
 * @ClassName: MatterHomeActivity 
 * @Description: 事项首页
 *
 */
public class MatterHomeActivity extends BaseActivity {

	@ViewInject(R.id.tv_matter_sent_number)
	private TextView tvSentNumber;
	@ViewInject(R.id.tv_havetodo_number)
	private TextView tvHaveToDoNumber;
	@ViewInject(R.id.tv_backlog_number)
	private TextView tvBacklogNumber;
	@ViewInject(R.id.tv_readysent_number)
	private TextView tvReadySentNumber;
	
	/**
	 * Raw count strings from the last response, each shown as is with no parsing.
	 */
	private String sent_count,havetodo_count,backlog_count,readysent_count;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_matter_home);
		ViewUtils.inject(this);
		initNavigator();
		initData();	
	}
	
	private void initNavigator() {
		setLeftBack(); // 默认返回键的实现
		setTitle("事项列表");
	}
	
	private void initData() {
	
		getNumber();
	}
	
	/**
	 * 事项点击事件(已发送事项\待办事项\备办事项\待发事项)
	 * @param v  
	 */
	@OnClick({R.id.ll_matter_sent,R.id.ll_matter_backlog,R.id.ll_matter_havetodo,R.id.ll_matter_readytodo})
	private void onClick(View v) {
		// Codes written here are sent 1, backlog 2, done 3 and ready to send 4; MatterListActivity
		// sends the code as the operator type of its list request.
		switch (v.getId()) {
		case R.id.ll_matter_sent:
			CommConstant.MatterType.MatterMode = "1";
			break;
		case R.id.ll_matter_havetodo:
			CommConstant.MatterType.MatterMode = "3";
			break;
		case R.id.ll_matter_backlog:
			CommConstant.MatterType.MatterMode = "2";
			break;
		case R.id.ll_matter_readytodo:
			CommConstant.MatterType.MatterMode = "4";
			break;
		
		default:
			break;
		}
		launch(MatterListActivity.class,0);
	}
	
	/**
	 * 新建事项
	 * @param v  
	 */
	@OnClick(R.id.addMatter)
	private void addMatter(View v) {
		launch(MatterCreateActivity.class,MATTER_TO_CREATE_CODE);
	}
	
	/**
	 * 获取事项的数量
	 */
	private void getNumber() {
		
		Request request = new Request();
		// The request carries only the employee code held in GlobalStore.
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		new GetNumberTask(new Response(), this).execute(request,
				"Matters101");
	}
	
	public class GetNumberTask extends HttpAsyncTask<Response> {

		public GetNumberTask(Response response, Context context) {
			super(response, context);
		}

		@Override
		protected void after(Response obj) {
			// Each count is stored and then copied into its view.
			sent_count = obj.getSentedNum();//已发送
			havetodo_count = obj.getHasBeenSentNum();//已办
			backlog_count = obj.getBacklogNum();//备办
			readysent_count = obj.getWantToSentNum();//待发
			tvSentNumber.setText(sent_count);
			tvHaveToDoNumber.setText(havetodo_count);
			tvBacklogNumber.setText(backlog_count);
			tvReadySentNumber.setText(readysent_count);
		}

		@Override
		protected void onError() {
		}
	}
	
	//初始化返回的结果
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);	
		// Only RESULT_OK triggers a refresh and the request code is not checked, so the create
		// screen or the list screen returning OK both refresh the counts; MatterListActivity sets
		// RESULT_OK after any change it sees.
		if (resultCode == RESULT_OK) {
			getNumber();
		}
	}
}
