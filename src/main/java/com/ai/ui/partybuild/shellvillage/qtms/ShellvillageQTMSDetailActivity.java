/*
 * Read-only view of one "other mode" project, fetched by projectId with an EmptyOther103 request,
 * with buttons to edit it and to browse its attachments. The response fills the text views and is
 * kept in response_content, which the edit button passes whole to the create screen. The
 * attachment names and the AttachBean list are rebuilt from the response on each load. When the
 * edit screen returns RESULT_OK, this screen reloads and also sets RESULT_OK, so the list screen
 * that opened it refreshes in turn.
 */
package com.ai.ui.partybuild.shellvillage.qtms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyOther103.req.Request;
import com.ai.partybuild.protocol.emptyVillage.emptyOther103.rsp.Attach;
import com.ai.partybuild.protocol.emptyVillage.emptyOther103.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.comm.GeneralAttachAcitivity;
import com.ai.usermodel.AttachBean;
import com.ai.util.ToastUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;

public class ShellvillageQTMSDetailActivity extends BaseActivity{

	/**
	 * From the "projectId" extra; the only value sent in the detail request.
	 */
	private String projectId = "";         //每年收入id
	/**
	 * Not sent in the detail request; only forwarded to the edit screen.
	 */
	private String emptyId = "";           //空壳村id
	private String str_relatedData ="";    //相关材料
	/**
	 * Last loaded detail; null until the first EmptyOther103 response arrives.
	 */
	private com.ai.partybuild.protocol.emptyVillage.emptyOther103.rsp.Response response_content;
	
	@ViewInject(R.id.tv_empty_years)
	private TextView tv_empty_years;
	@ViewInject(R.id.tv_empty_project_name)
	private TextView tv_empty_project_name;
	@ViewInject(R.id.tv_empty_business_mode)
	private TextView tv_empty_business_mode;
	@ViewInject(R.id.tv_empty_collective_income)
	private TextView tv_empty_collective_income;
	@ViewInject(R.id.tv_empty_proof_material)
	private TextView tv_empty_proof_material;
	@ViewInject(R.id.tv_empty_remarks)
	private TextView tv_empty_remarks;
	
	private ArrayList<AttachBean> UsualAttachList = new ArrayList<AttachBean>();
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shellvillage_qtms_detail);
		ViewUtils.inject(this);

		initNavigator();
		initData();
	}

	private void initNavigator() {
		setLeftBack();
		setTitle("其他模式");
	}

	private void initData() {

		projectId = getIntent().getStringExtra("projectId");
		emptyId = getIntent().getStringExtra("emptyId");
		// Underlines the attachment text so it reads as a link.
		tv_empty_proof_material.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		tv_empty_proof_material.getPaint().setAntiAlias(true);
		
		getQTMSdetail();
	}

	@OnClick({R.id.btn_empty_keep,R.id.tv_empty_proof_material})
	private void setOnClick(View view){
		switch (view.getId()) {
		case R.id.btn_empty_keep:                 //修改
			Intent intent = new Intent(ShellvillageQTMSDetailActivity.this, ShellvillageQTMSCreateActivity.class);
			// response_content stays null until the first load finishes. A tap before that
			// opens nothing.
			if (response_content == null) {
				break;
			}
			intent.putExtra("response_content", response_content);
			intent.putExtra("emptyId", emptyId);
			startActivityForResult(intent, 0);
			break;
		case R.id.tv_empty_proof_material:        //查看相关资料
			// An empty list, either because there are no attachments or because nothing has loaded
			// yet, shows a toast instead of opening the viewer.
			if (UsualAttachList.size() > 0) {
				Intent attachIntent = new Intent(this, GeneralAttachAcitivity.class);
				attachIntent.putExtra("set_attachList", UsualAttachList);
				attachIntent.putExtra("from", "details");
				// Opened with startActivity, so nothing comes back from the attachment viewer.
				startActivity(attachIntent);
			} else {
				ToastUtil.show("没有上传材料");
			}
			break;
		}
	}
	
	/**********************************************************************************
	 * 功能模块1，查看其他模式详情.
	 */
	private void getQTMSdetail() {
		Request request = new Request();
		request.setProjectId(projectId);
		new GetQTMSdetailTask(new Response(),ShellvillageQTMSDetailActivity.this).execute(request, "EmptyOther103");
	}
	
	private class GetQTMSdetailTask extends HttpAsyncTask<Response> {

		public GetQTMSdetailTask(Response response, Context context) {
			super(response, context);
		}

		@Override
		protected void after(Response response) {
			// Stored before the views are filled, so the edit button has the record as soon as
			// data shows.
			response_content = response;
			
			tv_empty_years.setText(response.getYear());                  //年份
			tv_empty_project_name.setText(response.getProjectName());    //项目名字
			tv_empty_business_mode.setText(response.getEarnType());      //生财方式
			tv_empty_collective_income.setText(response.getYearIncome());   //每年集体收入
			tv_empty_remarks.setText(response.getRemark());                 //备注
			
			// 相关资料
			str_relatedData = "";
			UsualAttachList.clear();

			int attachCount = response_content.getAttachList().getAttachCount();
			// Names are joined with "，", e.g. attachments a and b give "a，b", while each one also
			// becomes an AttachBean for the viewer.
			for (int i = 0; i < attachCount; i++) {
				Attach attachContent = response_content.getAttachList().getAttach(i);
				if (i == 0) {
					str_relatedData = str_relatedData + attachContent.getAttachName();
				} else {
					str_relatedData = str_relatedData + "，" + attachContent.getAttachName();
				}
				
				AttachBean attachBean = new AttachBean();
				attachBean.setAttachId(attachContent.getAttachId());
				attachBean.setAttachName(attachContent.getAttachName());
				attachBean.setAttachType(attachContent.getAttachType());
				attachBean.setAttachUrl(attachContent.getAttachUrl());
				UsualAttachList.add(attachBean);
			}
			tv_empty_proof_material.setText(str_relatedData);   //相关材料
		}

		@Override
		protected void onError() {

		}

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			// Request code 0 is the edit screen; setResult passes the change on, so the list
			// screen reloads once this one closes.
			case 0:
				setResult(Activity.RESULT_OK);
				getQTMSdetail();
				break;
			default:
				break;
			}
		}
	}
	
}
