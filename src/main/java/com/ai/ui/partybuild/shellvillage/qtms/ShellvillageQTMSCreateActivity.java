/*
 * Form for adding or editing one "other mode" income project of a village, which submits it as an
 * EmptyOther102 request. When the launching intent carries a "response_content" detail, the
 * fields, the attachment names and both attachment lists are prefilled, and its projectId turns
 * the submit into an edit; without it the submit is an add. Attachments are kept twice:
 * UsualAttachList is exchanged with the attachment picker screen, and attachList holds the
 * request-side copies rebuilt from it. On success a hint dialog is shown, and its button returns
 * RESULT_OK to the caller and finishes the screen.
 */
package com.ai.ui.partybuild.shellvillage.qtms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyOther102.req.AttachList;
import com.ai.partybuild.protocol.emptyVillage.emptyOther102.req.Request;
import com.ai.partybuild.protocol.emptyVillage.emptyOther103.rsp.Attach;
import com.ai.partybuild.protocol.emptyVillage.emptyOther103.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.comm.GeneralAttachAcitivity;
import com.ai.usermodel.AttachBean;
import com.ai.util.CustomDialogUtil;
import com.ai.util.DateUtil;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogYearOrMonth;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;

public class ShellvillageQTMSCreateActivity extends BaseActivity {

	/**
	 * 获取上传平台发过来的参数
	 */
	// 创建操作人类型(1新增,2修改 )
	private String operatorType = "1";  
	// 村ID
	private String emptyId = "";  
	// 每年收入id
	private String projectId = "";
	// 每年收入详情
	private Response response_content ;
	
	/**
	 * 获取填入的参数
	 */
	// 相关资料
	private AttachList attachList = new AttachList();
	
	@ViewInject(R.id.tv_empty_years)
	private TextView tv_empty_years;
	@ViewInject(R.id.et_empty_project_name)
	private EditText et_empty_project_name;
	@ViewInject(R.id.et_empty_business_mode)
	private EditText et_empty_business_mode;
	@ViewInject(R.id.et_empty_collective_income)
	private EditText et_empty_collective_income;
	@ViewInject(R.id.tv_empty_proof_material)
	private TextView tv_empty_proof_material;
	@ViewInject(R.id.et_empty_remark)
	private EditText et_empty_remark;
	@ViewInject(R.id.btn_empty_keep)
	private Button btn_empty_keep;
	
	/**
	 * Attachment names joined with a full-width comma, e.g. names a, b, c give "a，b，c"; the first
	 * name gets no separator.
	 */
	private String str_relatedData = "";         //相关材料名字
	/**
	 * Beans sent to and received back from GeneralAttachAcitivity; replaced whole by the list the
	 * picker returns.
	 */
	private ArrayList<AttachBean> UsualAttachList = new ArrayList<AttachBean>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shellvillage_qtms_create);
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
		// getSerializableExtra returns null when the extra is absent, which is how create mode is
		// told apart from edit mode.
		response_content = (Response) (getIntent().getSerializableExtra("response_content"));
		if(response_content != null){
			
			// If the passed record has an empty projectId, addQTMSData still treats the submit as
			// an add.
			projectId = response_content.getProjectId();          //projectId存在,说明是修改操作.
			btn_empty_keep.setText("保存");
			
			tv_empty_years.setText(response_content.getYear());    //年份
			et_empty_project_name.setText(response_content.getProjectName()); //资产名称
			et_empty_business_mode.setText(response_content.getEarnType());  //生财方式
			et_empty_collective_income.setText(response_content.getYearIncome());   //每年集体收入
			et_empty_remark.setText(response_content.getRemark());       //备注
			
			// 相关资料
			int attachCount = response_content.getAttachList().getAttachCount();
			for (int i = 0; i < attachCount; i++) {
				Attach attach = response_content.getAttachList().getAttach(i);
				
				//设置已上传的名字
				if(i == 0){
					str_relatedData = str_relatedData + attach.getAttachName();
				}else{
					str_relatedData = str_relatedData + "，" + attach.getAttachName();
				}
				
				//传到附件页面去
				AttachBean attachBean = new AttachBean();
				attachBean.setAttachId(attach.getAttachId());
				attachBean.setAttachName(attach.getAttachName());
				attachBean.setAttachType(attach.getAttachType());
				attachBean.setAttachUrl(attach.getAttachUrl());
				UsualAttachList.add(attachBean);
				
				//提交到后台数据
				com.ai.partybuild.protocol.emptyVillage.emptyOther102.req.Attach reqAttachContent = new com.ai.partybuild.protocol.emptyVillage.emptyOther102.req.Attach();
				reqAttachContent.setAttachId(attach.getAttachId());
				reqAttachContent.setAttachName(attach.getAttachName());
				reqAttachContent.setAttachType(attach.getAttachType());
				reqAttachContent.setAttachUrl(attach.getAttachUrl());
				attachList.addAttach(reqAttachContent);
			}
			tv_empty_proof_material.setText(str_relatedData);
		}
	}
	
	@OnClick ({R.id.tv_empty_years,R.id.btn_empty_keep,R.id.tv_empty_proof_material})
	private void setOnClick(View v){
		switch (v.getId()) {
		case R.id.tv_empty_years:                    //选择年份
			showDialogYear();
			break;
		case R.id.btn_empty_keep:                    //保存
			addQTMSData();
			break;
		case R.id.tv_empty_proof_material:                    //选择附件
			Intent intent = new Intent(ShellvillageQTMSCreateActivity.this,GeneralAttachAcitivity.class);
			intent.putExtra("set_attachList", UsualAttachList);
			// Request code 22 is the one onActivityResult handles to rebuild both attachment
			// lists.
			startActivityForResult(intent, 22);
			break;
		}
	}
	
	/**********************************************************************************
	 * 功能模块：1，提交其他修改
	 */
	private void addQTMSData() {
		// Validation stops at the first empty required field and shows a toast; remark and
		// attachments may be left empty.
		if(TextUtils.isEmpty(tv_empty_years.getText().toString())){
			ToastUtil.show("请选择年份");
			return ;
		}
		if(TextUtils.isEmpty(et_empty_project_name.getText().toString())){
			ToastUtil.show("请输入资产名称");
			return ;
		}
		if(TextUtils.isEmpty(et_empty_business_mode.getText().toString())){
			ToastUtil.show("请输入生财方式");
			return ;
		}
		if(TextUtils.isEmpty(et_empty_collective_income.getText().toString())){
			ToastUtil.show("请输入每年集体收入");
			return ;
		}
		
		Request request = new Request();
		request.setEmptyId(emptyId);
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		// An empty or null projectId means an add, with type "1" and no projectId sent; otherwise
		// it is an edit, with type "2", of that project.
		if(TextUtils.isEmpty(projectId)){
			operatorType = "1";
		}else{
			request.setProjectId(projectId);
			operatorType = "2";
		}
		request.setOperatorType(operatorType);
		
		request.setYear(tv_empty_years.getText().toString());
		request.setRemark(et_empty_remark.getText().toString());
		request.setAttachList(attachList);
		request.setYearIncome(et_empty_collective_income.getText().toString());
		request.setEarnType(et_empty_business_mode.getText().toString());
		request.setProjectName(et_empty_project_name.getText().toString());
		// The response type here is the EmptyOther102 one, not the EmptyOther103 Response imported
		// at the top of the file.
		new AddQTMSDataTask(new com.ai.partybuild.protocol.emptyVillage.emptyOther102.rsp.Response(),ShellvillageQTMSCreateActivity.this).setMultiRequestTimes(1).execute(request, "EmptyOther102");
		
	}
	
	private class AddQTMSDataTask extends
	HttpAsyncTask<com.ai.partybuild.protocol.emptyVillage.emptyOther102.rsp.Response> {

		public AddQTMSDataTask(
				com.ai.partybuild.protocol.emptyVillage.emptyOther102.rsp.Response response,
				Context context) {
			super(response, context);
		}

		@Override
		protected void after(
				com.ai.partybuild.protocol.emptyVillage.emptyOther102.rsp.Response response) {
			String dialogHint = "";
			// operatorType is a field, so the message reflects the value set by the latest
			// addQTMSData call.
			if ("1".equals(operatorType)) {
				dialogHint = "新增成功";
			} else if ("2".equals(operatorType)) {
				dialogHint = "修改成功";
			}
			// Only this dialog's button sets RESULT_OK and finishes, which is what makes the
			// calling list or detail screen reload.
			CustomDialogUtil.showHintListenerDialog(context, dialogHint,new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					CustomDialogUtil.dismiss();
					ShellvillageQTMSCreateActivity.this.setResult(Activity.RESULT_OK);
					ShellvillageQTMSCreateActivity.this.finish();
				}
			});
		}

		@Override
		protected void onError() {
		}

	}
	
	/**
	 * 年份下的拉菜单
	 */
	private void showDialogYear() {
		// The picker starts around the current year, and tv_empty_years changes only on the sure
		// button, so cancelling keeps the previous year.
		final DialogYearOrMonth dialogYearOrMonth = new DialogYearOrMonth(
				context, DateUtil.getIntYearNow(), "1");
		dialogYearOrMonth.show();
		dialogYearOrMonth.setOnSureClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				tv_empty_years.setText(dialogYearOrMonth.getValue());
				dialogYearOrMonth.dismiss();
			}
		});
	}
	
	/****************************************************************************
	 * 功能模块：1，相关材料
	 * **************************************************************************
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Non-OK results, such as backing out of the picker, leave both attachment lists
		// unchanged.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 22:
				// The returned list replaces UsualAttachList entirely, so removals made in the
				// picker are kept.
				UsualAttachList = (ArrayList<AttachBean>) data
						.getSerializableExtra("get_attachList");
				
				// The request list and name string are reset before rebuilding, so they mirror the
				// returned list exactly instead of adding to the old entries.
				attachList.removeAllAttach();
				str_relatedData = "";
				for (int i = 0; i < UsualAttachList.size(); i++) {
					if(i==0){
						str_relatedData = str_relatedData + UsualAttachList.get(i).getAttachName();
					}else{
						str_relatedData = str_relatedData + "，" + UsualAttachList.get(i).getAttachName();
					}
					
					//提交到后台数据
					com.ai.partybuild.protocol.emptyVillage.emptyOther102.req.Attach attach = new com.ai.partybuild.protocol.emptyVillage.emptyOther102.req.Attach();
					attach.setAttachId(UsualAttachList.get(i).getAttachId());
					attach.setAttachName(UsualAttachList.get(i).getAttachName());
					attach.setAttachType(UsualAttachList.get(i).getAttachType());
					attach.setAttachUrl(UsualAttachList.get(i).getAttachUrl());
					attachList.addAttach(attach);
				}
				tv_empty_proof_material.setText(str_relatedData);
				break;
			default:
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	

}
