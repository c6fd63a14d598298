/*
 * Form for adding or editing one year's collective funds record, with an income part and an
 * expense part. initData reads emptyId. When a serialized EmptyFunds103 response is passed in, it
 * fills every field from it and keeps its fundsId, which puts the screen in edit mode. The year
 * picker and two calendar dialogs write into the text views. The save button validates the fields
 * in a fixed order, builds an EmptyFunds102 request and sends it. On a reply, a hint dialog
 * confirms, and its button returns RESULT_OK so the caller reloads.
 */
package com.ai.ui.partybuild.shellvillage.jtzj;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyFunds102.req.Request;
import com.ai.partybuild.protocol.emptyVillage.emptyFunds103.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.util.CustomDialogUtil;
import com.ai.util.DateUtil;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogCalendar;
import com.ai.view.dialog.DialogYearOrMonth;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.squareup.timessquare.CalendarView;

import java.util.Date;

public class ShellvillageJTZJCreateActivity extends BaseActivity{
	@ViewInject(R.id.tv_empty_years)
	private TextView tv_empty_years;
	@ViewInject(R.id.et_empty_income_name)
	private EditText et_empty_income_name;
	@ViewInject(R.id.et_empty_income_money)
	private EditText et_empty_income_money;
	@ViewInject(R.id.et_empty_income_source)
	private EditText et_empty_income_source;
	@ViewInject(R.id.tv_empty_income_date)
	private TextView tv_empty_income_date;
	@ViewInject(R.id.et_empty_income_remark)
	private EditText et_empty_income_remark;
	@ViewInject(R.id.et_empty_pay_name)
	private EditText et_empty_pay_name;
	@ViewInject(R.id.et_empty_pay_menoy)
	private EditText et_empty_pay_menoy;
	@ViewInject(R.id.tv_empty_pay_date)
	private TextView tv_empty_pay_date;
	@ViewInject(R.id.et_empty_pay_remark)
	private EditText et_empty_pay_remark;
	@ViewInject(R.id.btn_empty_keep)
	private Button btn_empty_keep;
	
	/**
	 * Reset in addJTZJData from fundsId before each send, then read again in after to choose the
	 * hint text.
	 */
	private String operatorType = "1";//操作类型（1-新增 默认、2-修改）
	private String emptyId = "";
	/**
	 * Empty means a new record; it is filled only from response_content in edit mode.
	 */
	private String fundsId = "";
	/**
	 * Typed as the EmptyFunds103 load reply, while the save request and reply use the
	 * EmptyFunds102 types, hence the fully qualified names below.
	 */
	private Response response_content;  // 修改信息  后所需验证信息
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shellvillage_jtzj_create);
		ViewUtils.inject(this);
		initNavigator();
		initData();
	}
	
	private void initNavigator(){
		setLeftBack();
		setTitle("集体资金");
	}
	
	private void initData(){
		emptyId = getIntent().getStringExtra("emptyId");
		// Without this extra the value is null, so every field stays blank, fundsId stays empty
		// and saving adds a record.
		response_content =(Response) getIntent().getSerializableExtra("response_content");
		if(response_content != null){
			fundsId = response_content.getFundsId();
			btn_empty_keep.setText("保存");
			tv_empty_years.setText(response_content.getYear());
			et_empty_income_name.setText(response_content.getIncomeName());
			et_empty_income_money.setText(response_content.getIncomeAmount());
			et_empty_income_source.setText(response_content.getIncomeSource());
			tv_empty_income_date.setText(response_content.getIncomeDate());
			et_empty_income_remark.setText(response_content.getIncomeRemark());
			
			et_empty_pay_name.setText(response_content.getOutName());
			et_empty_pay_menoy.setText(response_content.getOutAmount());
			tv_empty_pay_date.setText(response_content.getOutDate());
			et_empty_pay_remark.setText(response_content.getOutRemark());
		}
	}
	
	@OnClick({R.id.tv_empty_years,R.id.btn_empty_keep,R.id.tv_empty_income_date,R.id.tv_empty_pay_date})
	private void setOnClick(View v){
		switch (v.getId()) {
		case R.id.tv_empty_years://年份列表
			showDialogYear();
			break;
		case R.id.btn_empty_keep://保存
			addJTZJData();
			break;
		case R.id.tv_empty_income_date:
			// 0 selects the income date view and 1 the expense date view, as showDialogCalendar
			// branches on it.
			showDialogCalendar(0);
			break;
		case R.id.tv_empty_pay_date:
			showDialogCalendar(1);
			break;
		}
	}
	
	//保存集体资金数据
	private void addJTZJData(){
		// Stops at the first empty field with one toast and sends nothing. Both remark fields are
		// never checked, so they may stay empty. For example, with only the expense name blank,
		// only the expense-name prompt appears.
		if(TextUtils.isEmpty(tv_empty_years.getText().toString())){
			ToastUtil.show("请选择年份");
		}else if(TextUtils.isEmpty(et_empty_income_name.getText().toString())){
			ToastUtil.show("请输入收入名称");
		}else if(TextUtils.isEmpty(et_empty_income_money.getText().toString())){
			ToastUtil.show("请输入收入金额");
		}else if(TextUtils.isEmpty(et_empty_income_source.getText().toString())){
			ToastUtil.show("请输入收入来源");
		}else if(TextUtils.isEmpty(tv_empty_income_date.getText().toString())){
			ToastUtil.show("请选择到账时间");
		}else if(TextUtils.isEmpty(et_empty_pay_name.getText().toString())){
			ToastUtil.show("请输入支出名称");
		}else if(TextUtils.isEmpty(et_empty_pay_menoy.getText().toString())){
			ToastUtil.show("请输入支出金额");
		}else if(TextUtils.isEmpty(tv_empty_pay_date.getText().toString())){
			ToastUtil.show("请选择支出时间");
		}else{
			Request request= new Request();
			request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
			request.setEmptyId(emptyId);
			// The mode follows fundsId, not response_content. A non-empty id sends it with type
			// "2"; otherwise no id is set and the type is "1".
			if(TextUtils.isEmpty(fundsId)){
				operatorType = "1";
			}else{
				request.setFundsId(fundsId);
				operatorType = "2";
			}
			
			request.setOperatorType(operatorType);
			// Every value goes out as the raw view text; amounts are not parsed or range-checked
			// here.
			request.setYear(tv_empty_years.getText().toString());
			request.setIncomeAmount(et_empty_income_money.getText().toString());
			request.setIncomeDate(tv_empty_income_date.getText().toString());
			request.setIncomeName(et_empty_income_name.getText().toString());
			request.setIncomeRemark(et_empty_income_remark.getText().toString());
			request.setIncomeSource(et_empty_income_source.getText().toString());
			request.setOutAmount(et_empty_pay_menoy.getText().toString());
			request.setOutDate(tv_empty_pay_date.getText().toString());
			request.setOutName(et_empty_pay_name.getText().toString());
			request.setOutRemark(et_empty_pay_remark.getText().toString());
			
			new AddJTZJDataTask(new com.ai.partybuild.protocol.emptyVillage.emptyFunds102.rsp.Response(), this).setMultiRequestTimes(1).execute(request, "EmptyFunds102");
		}
	}
	
	private class AddJTZJDataTask extends HttpAsyncTask<com.ai.partybuild.protocol.emptyVillage.emptyFunds102.rsp.Response>{

		public AddJTZJDataTask(com.ai.partybuild.protocol.emptyVillage.emptyFunds102.rsp.Response response,Context context) {
			super(response, context);
		}

		@Override
		protected void after(com.ai.partybuild.protocol.emptyVillage.emptyFunds102.rsp.Response response) {
			String hint = "";
			// Any other operatorType leaves the hint empty, but the dialog is still shown.
			if("1".equals(operatorType)){
				hint = "新增成功";
			}else if("2".equals(operatorType)){
				hint = "修改成功";
			}
			CustomDialogUtil.showHintListenerDialog(ShellvillageJTZJCreateActivity.this.context, hint, new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					CustomDialogUtil.dismiss();
					// Set before finish so the caller's onActivityResult sees RESULT_OK and
					// reloads.
					setResult(RESULT_OK);
					finish();
				}
			});
		}

		@Override
		protected void onError() {
			
		}
		
	}
	
	//年份选择弹出框
	private void showDialogYear(){
		// Opens on the current year; the picked value is copied as-is into the year view on
		// confirm.
		final DialogYearOrMonth yearOrMonth = new DialogYearOrMonth(
				context, DateUtil.getIntYearNow(), "1");
		
		yearOrMonth.show();
		
		yearOrMonth.setOnSureClick(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				tv_empty_years.setText(yearOrMonth.getValue());
				yearOrMonth.dismiss();
			}

		});
	}
	
	//日历选择	
	private void showDialogCalendar(final int type) {
		// type is captured by both callbacks below, so one dialog serves both date fields.
		final DialogCalendar calendarDialog = new DialogCalendar(this);
		
		calendarDialog.onDateClick(new CalendarView.OnDateSelectedListener() {
			
			@Override
			public void onDateUnselected(Date date) {
				if (type == 0) {
					tv_empty_income_date.setText(DateUtil.formatDate(date));
				}else {
					tv_empty_pay_date.setText(DateUtil.formatDate(date));
				}
				calendarDialog.dismiss();
				
			}
			
			@Override
			public void onDateSelected(Date date) {
				if (type == 0) {
					tv_empty_income_date.setText(DateUtil.formatDate(date));
				}else {
					tv_empty_pay_date.setText(DateUtil.formatDate(date));
				}
				calendarDialog.dismiss();
			}
		});
		calendarDialog.show();
	}
}
