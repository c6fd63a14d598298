/*
 * Read-only view of one project record, loaded by projectId through an "EmptyBusiness103" request.
 * GetYQSCdetailTask.after stores the whole response, fills the text views, and rebuilds both the
 * attachment summary and UsualAttachList. The edit button passes that stored response to the
 * create screen. The underlined attachment text opens GeneralAttachAcitivity with the list. When
 * an edit returns RESULT_OK, the record is reloaded and RESULT_OK is passed on so the list screen
 * refreshes too.
 */
package com.ai.ui.partybuild.shellvillage.yqsc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyBusiness103.req.Request;
import com.ai.partybuild.protocol.emptyVillage.emptyBusiness103.rsp.Attach;
import com.ai.partybuild.protocol.emptyVillage.emptyBusiness103.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.comm.GeneralAttachAcitivity;
import com.ai.usermodel.AttachBean;
import com.ai.util.ToastUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;

public class ShellvillageYQSCDetailActivity extends BaseActivity {
	@ViewInject(R.id.tv_empty_years)
	private TextView tv_empty_years;
	@ViewInject(R.id.tv_empty_company_name)
	private TextView tv_empty_company_name;
	@ViewInject(R.id.tv_empty_company_type)
	private TextView tv_empty_company_type;
	@ViewInject(R.id.tv_empty_collective_shares)
	private TextView tv_empty_collective_shares;
	@ViewInject(R.id.tv_empty_business)
	private TextView tv_empty_business;
	@ViewInject(R.id.tv_empty_collective_income)
	private TextView tv_empty_collective_income;
	@ViewInject(R.id.tv_empty_remarks)
	private TextView tv_empty_remarks;
	@ViewInject(R.id.tv_empty_proof_material)
	private TextView tv_empty_proof_material;

    private String projectId = "";
    private String emptyId = "";
    private String str_relatedData = ""; //附件名称
    /**
     * Null until the first load finishes; until then the edit button does nothing.
     */
    private Response response_content;
    private ArrayList<AttachBean> UsualAttachList = new ArrayList<AttachBean>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shellvillage_yqsc_detail);
		ViewUtils.inject(this);
		initNavigator();
		initData();
	}
	
	private void initNavigator() {
		this.setLeftBack();
		this.setTitle("以企生财");
	}
	
	private void initData() {
    	projectId=getIntent().getStringExtra("projectId");
    	emptyId=getIntent().getStringExtra("emptyId");
    	// setFlags replaces all paint flags with the underline flag only, which is why
    	// anti-aliasing is turned back on afterwards.
    	tv_empty_proof_material.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
    	tv_empty_proof_material.getPaint().setAntiAlias(true);// 抗锯齿
    	getYQSCdetail();
	}

	@OnClick({ R.id.btn_empty_keep, R.id.tv_empty_proof_material})
	private void setOnClick(View view) {
		Intent intent = null;
		switch (view.getId()) {
		case R.id.btn_empty_keep://修改
			intent = new Intent(this, ShellvillageYQSCCreateActivity.class);
			// The intent is built before this check, but break leaves without starting it while no
			// record is loaded.
			if (response_content == null) {
				break;
			}
			intent.putExtra("response_content", response_content);
			intent.putExtra("emptyId", emptyId);
			startActivityForResult(intent, 0);
			break;
		case R.id.tv_empty_proof_material:
			// Depends on after() having filled the list; with no attachments, or before loading
			// finishes, only the toast appears.
			if (UsualAttachList.size() > 0) {
				intent = new Intent(this, GeneralAttachAcitivity.class);
				intent.putExtra("set_attachList", UsualAttachList);
				intent.putExtra("from", "details");
				startActivity(intent);
			} else {
				ToastUtil.show("没有上传材料");
			}
			break;

		default:
			break;
		}
	}
	
	/** 获取以企生财项目详情提交数据 */
	private void getYQSCdetail() {
		Request request = new Request();
		request.setProjectId(projectId);//项目ID
		new GetYQSCdetailTask(new Response(), this).execute(request, "EmptyBusiness103");
	}

	/** 获取以企生财项目详情请求返回 */
	private class GetYQSCdetailTask 
	extends HttpAsyncTask<Response> {
		public GetYQSCdetailTask(Response response, Context context) {
			super(response, context);
		}

		@Override
		protected void onError() {

		}

		@Override
		protected void after(Response response) {
			response_content = response;
			tv_empty_years.setText(response.getYear());//.............年份
			tv_empty_company_name.setText(response.getCompanyName());//......公司名称
			tv_empty_company_type.setText(response.getStypeText());//.......公司类型
			tv_empty_collective_shares.setText(response.getCollectiveShares());//集体股份
			tv_empty_business.setText(response.getBusinessContent());
			tv_empty_collective_income.setText(response.getYearIncome());
			tv_empty_remarks.setText(response.getRemark());
			// Clears the previous results so a reload after an edit does not append duplicate
			// names or beans.
			str_relatedData = "";
			UsualAttachList.clear();
			int attachCount = response.getAttachList().getAttachCount();
			for (int i = 0; i < attachCount; i++) {
				Attach getAttach = response.getAttachList().getAttach(i);
				if(i == 0){
					str_relatedData = str_relatedData + getAttach.getAttachName();
				}else {
					str_relatedData = str_relatedData + "，"+getAttach.getAttachName();
				}
				
				AttachBean attachBean = new AttachBean();
				attachBean.setAttachId(getAttach.getAttachId());
				attachBean.setAttachName(getAttach.getAttachName());
				attachBean.setAttachType(getAttach.getAttachType());
				attachBean.setAttachUrl(getAttach.getAttachUrl());
				UsualAttachList.add(attachBean);
				
			}
			tv_empty_proof_material.setText(str_relatedData);//相关资料
		}
	}
	
	/**
	 * 返回
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == RESULT_OK){
			getYQSCdetail();
			// Passes success up to the list screen, whose onActivityResult clears its groups and
			// fetches them again.
			setResult(RESULT_OK);
		}
	}
}
