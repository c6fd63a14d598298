/*
 * Shows a dialog with two NumberPickers for a 24-hour time, starting at the hour and minute passed
 * to the constructor. The constructor only stores the title and values. onCreate inflates the
 * layout, builds the two-digit formatter and wires the views, so setOnLeftClick and the getters
 * work only after the dialog has been created, for example by show(). The btn_right button
 * dismisses the dialog itself, while the caller supplies the btn_left handler and reads the result
 * as zero-padded strings.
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
import com.ai.widget.NumberPicker;

import java.text.DecimalFormat;

public class DialogTimePicker extends Dialog implements android.view.View.OnClickListener{
	private Button cancelBtn , sureBtn;
	private TextView tv_title;
	public NumberPicker numberPicker_hour ,numberPicker_minute;
	Context mContext;
	DecimalFormat df;
	private String title ;
	private int hour_num,minute_num;
	public DialogTimePicker(Context context ,String title , int hour_num , int minute_num){
		super(context,R.style.CustomDialog2);
		this.mContext = context;
		this.hour_num = hour_num;
		this.minute_num = minute_num;
		this.title = title ;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_timepicker);
	    // Makes the window as wide as the screen while its height follows the content.
	    getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Pattern "00" pads to two digits, so hour 7 becomes "07" in getHourTime.
		df = new DecimalFormat("00");
		initializeReference();
	}
	private void initializeReference(){
		tv_title = (TextView) findViewById(R.id.tv_title);
		cancelBtn = (Button) findViewById(R.id.btn_right);
		sureBtn = (Button) findViewById(R.id.btn_left);
		numberPicker_hour = (NumberPicker) findViewById(R.id.numberPicker_hour);
		numberPicker_minute = (NumberPicker) findViewById(R.id.numberPicker_minute);
		// Ranges are set before initData assigns the starting hour and minute.
		numberPicker_hour.setMinValue(0);
		numberPicker_hour.setMaxValue(23);
		numberPicker_minute.setMinValue(0);
		numberPicker_minute.setMaxValue(59);
		initData();
		addListener();
		
	}
	private void addListener(){
		// Only the cancel button is handled here; sureBtn gets its listener from setOnLeftClick.
		cancelBtn.setOnClickListener(this);
	}
	private void initData(){
		numberPicker_hour.setValue(hour_num);
		numberPicker_minute.setValue(minute_num);
		tv_title.setText(title);
	}
	/**
	 * 设置确定按钮的点击事件
	 * @param c
	 */
	public void setOnLeftClick(View.OnClickListener c){
		sureBtn.setOnClickListener(c);
	}
	/**
	 * 获得选取的小时数
	 * @return
	 */
	public String getHourTime(){
		return df.format(numberPicker_hour.getValue());
	}
	/**
	 * 获得选取的分钟数
	 * @return
	 */
	public String getMinuteTime(){
		return df.format(numberPicker_minute.getValue());
	}
	@Override
	public void onClick(View v) {
		// Only btn_right is matched, so any other view routed to this listener does nothing.
		switch(v.getId()){
			//取消
			case R.id.btn_right:
			 dismiss();
			break;
		}
	}

}
