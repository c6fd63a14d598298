/*
 * Shows a single NumberPicker for choosing a year, month or quarter, selected by the type string
 * passed in, with title and unit text to match. For months and quarters, when the given year
 * equals the current year, the lower bound is the current month or quarter, so earlier periods of
 * this year can't be picked. Each type branch also sets df, which getValue uses to format the
 * chosen number. The caller attaches the confirm handler with setOnSureClick once the dialog is
 * created, while btn_left dismisses it.
 */
package com.ai.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.util.DateTool;
import com.ai.widget.NumberPicker;

import java.text.DecimalFormat;

public class DialogYSingleDate extends Dialog{
	private Button cancelBtn , sureBtn;
	private TextView tvTitle,tvUnit,tv_di;
	//2（按月）、3（按周）、4（按季度）、1（按年）
	public static final String SHOW_YEAR = "1";
	public static final String SHOW_MONTH= "2";
	public static final String SHOW_WEEK = "3";
	public static final String SHOW_SEASON = "4";
	private String type = "0";
	/**
	 * Year the picked month or quarter belongs to; it is compared with the current year to choose
	 * the lower bound.
	 */
	private int mYaers = 0;
	public NumberPicker numberPicker_value;
	Context mContext;
	DecimalFormat df;
	private int mValue;
	public DialogYSingleDate(Context context ,int value, String type,int yaers){
		super(context,R.style.CustomDialog2);
		this.mContext = context;
		this.mValue = value;
		this.type=type;
		mYaers = yaers;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_year_or_month);
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		initializeReference();
	}
	private void initializeReference(){
		cancelBtn = (Button) findViewById(R.id.btn_left);
		sureBtn = (Button) findViewById(R.id.btn_right);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvUnit = (TextView) findViewById(R.id.tv_unit);
		tv_di = (TextView) findViewById(R.id.tv_di);
		numberPicker_value = (NumberPicker) findViewById(R.id.numberPicker_value);
		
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
		if(type.equals(SHOW_YEAR)){
			// Year range runs from the current year to 100 years later, formatted to four digits.
			df =new DecimalFormat("0000");
			numberPicker_value.setDigit("0000");
			numberPicker_value.setMinValue(DateTool.getNowYear());
			numberPicker_value.setMaxValue(DateTool.getNowYear()+100);
			tvTitle.setText("选择年份");
			tvUnit.setText("年");
		}else if(type.equals(SHOW_MONTH)){
			// Example: if mYaers is the current year and the current month is 5, the range is
			// 5..12; any other year gives 1..12.
			if(DateTool.getNowYear()==mYaers){
				numberPicker_value.setMinValue(DateTool.getNowMonth());
				numberPicker_value.setMaxValue(12);
				
			}else{
				numberPicker_value.setMinValue(1);
				numberPicker_value.setMaxValue(12);
			}
			
			df =new DecimalFormat("0");
			numberPicker_value.setDigit("0");
			
			
			tvTitle.setText("选择月份");
			tvUnit.setText("月");
		}else if(type.equals(SHOW_SEASON)){
			
			if(DateTool.getNowYear()==mYaers){
				// Example: in the current year's third quarter the range is 3..4.
				numberPicker_value.setMinValue(DateTool.getNowQuarter());
				numberPicker_value.setMaxValue(4);
				
			}else{
				numberPicker_value.setMinValue(1);
				numberPicker_value.setMaxValue(4);
			}
			
			df =new DecimalFormat("0");
			numberPicker_value.setDigit("0");
			tvTitle.setText("选择季度");
			// tv_di is made visible only in the quarter branch.
			tv_di.setVisibility(View.VISIBLE);
			tvUnit.setText("季度");
		}
		// The initial value is applied after the range for the chosen type has been set.
		numberPicker_value.setValue(mValue);
	}
	/**
	 * 设置确定按钮的点击事件
	 * @param c
	 */
	public void setOnSureClick(View.OnClickListener c){
		sureBtn.setOnClickListener(c);
	}
	/**
	 * 得到选取的值
	 * @return
	 */
	public String getValue(){
		
		// Formats with the df chosen in initData; with "0", month 3 gives "3".
		return df.format(numberPicker_value.getValue());
	}


}
