/*
 * Lets the user pick a year (0–9999) and a month (1–12), starting from the values given to the
 * constructor, and returns them as zero-padded strings. The constructor only stores the values.
 * onCreate sizes the window, picks the window type and finds the pickers, so setOnLeftClick and
 * the getters need the dialog to be created first. btn_right dismisses the dialog, while the
 * caller's handler goes on btn_left.
 */
package com.ai.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;

import com.ai.partybuild.R;
import com.ai.widget.NumberPicker;

import java.text.DecimalFormat;

public class DialogYearMonth extends Dialog{
	private Button cancelBtn , sureBtn;
	private NumberPicker numberPicker_year , numberPicker_month;
	Context mContext;
	DecimalFormat df;
	private int year_num, month_num;
	public DialogYearMonth(Context context ,int year_num , int month_num){
		super(context,R.style.CustomDialog2);
		this.mContext = context;
		this.year_num = year_num;
		this.month_num = month_num;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_yearmonth);
	    getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// TYPE_SYSTEM_ALERT windows need the SYSTEM_ALERT_WINDOW permission.
		// An Activity context needs no special window type.
		if (!(mContext instanceof Activity)) {
			getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		}
		initializeReference();
	}
	private void initializeReference(){
		cancelBtn = (Button) findViewById(R.id.btn_right);
		sureBtn = (Button) findViewById(R.id.btn_left);
		numberPicker_year = (NumberPicker) findViewById(R.id.numberPicker_year);
		numberPicker_month = (NumberPicker) findViewById(R.id.numberPicker_month);
		numberPicker_year.setDigit("0000");
		numberPicker_year.setMinValue(0);
		numberPicker_year.setMaxValue(9999);
		numberPicker_month.setDigit("00");
		numberPicker_month.setMinValue(1);
		numberPicker_month.setMaxValue(12);
		// Ranges are set before initData applies the starting year and month.
		initData();
		addListener();
	}
	private void addListener(){
		cancelBtn.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				dismiss();
			}
		});
	}
	private void initData(){
		numberPicker_year.setValue(year_num);
		numberPicker_month.setValue(month_num);
	}
	public void setOnLeftClick(android.view.View.OnClickListener c){
		sureBtn.setOnClickListener(c);
	}
	/**
	 * 得到选取的年份
	 * @return
	 */
	public String getYear(){
		// A new format is built on each call; "0000" turns year 987 into "0987".
		df = new DecimalFormat("0000");
		return df.format(numberPicker_year.getValue());
	}
	public String getMonth(){
		// Pattern "00" turns month 3 into "03".
		df = new DecimalFormat("00");
		return df.format(numberPicker_month.getValue());
	}

}
