/*
 * Lets the user set two times, each with hour and minute fields that accept typed digits or plus
 * and minus buttons. When btn_right is pressed, it writes them as "HH:mm" into the two TextViews
 * handed to the constructor. The four int fields hold working values, but the EditTexts are what
 * counts: judgeNotEmpty re-reads all four fields before every step or confirm, so a typed value is
 * picked up before it is changed. InputFilterMinMax keeps typed hours within 0–23 and minutes
 * within 0–59, and the buttons wrap around at those ends. btn_left dismisses without touching the
 * TextViews.
 */
package com.ai.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;

import java.text.DecimalFormat;

public class DialogTwoTimePicker extends Dialog implements android.view.View.OnClickListener{
	Context mContext;
	private Button cancelBtn , sureBtn,hourPlusBreak,hourMinusBreak,minPlusBreak,minMinusBreak,hourPlusOpen,hourMinusOpen,minPlusOpen,minMinusOpen;
	private EditText hourDisplayBreak,minDisplayBreak,hourDisplayOpen,minDisplayOpen;
	private TextView tvTime_start,tvTime_stop;
	DecimalFormat df;
	private int hour_break_num,minute_break_num,hour_open_num,minute_open_num;
	private LinearLayout ll_btn_left,ll_btn_right;
	/**
	 * tvTimeStart receives the break time and tvTimeStop the open time on confirm; until then the
	 * dialog only holds the references.
	 */
	public DialogTwoTimePicker(Context context , int theme ,TextView tvTimeStart , TextView tvTimeStop){
		super(context,theme);
		this.mContext = context;
		this.tvTime_start = tvTimeStart;
		this.tvTime_stop = tvTimeStop;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_twotimepicker);
		df = new DecimalFormat("00");
		initializeReference();
	}
	private void initializeReference(){
		ll_btn_right = (LinearLayout) findViewById(R.id.ll_btn_right);
		// Both button containers are made visible; btn_right then serves as confirm and btn_left
		// as cancel.
		ll_btn_right.setVisibility(View.VISIBLE);
		ll_btn_left = (LinearLayout) findViewById(R.id.ll_btn_left);
		ll_btn_left.setVisibility(View.VISIBLE);
		sureBtn = (Button) findViewById(R.id.btn_right);
		sureBtn.setText("确定");
		cancelBtn = (Button) findViewById(R.id.btn_left);
		cancelBtn.setText("取消");
		hourDisplayBreak = (EditText) findViewById(R.id.hour_display);
		hourPlusBreak = (Button) findViewById(R.id.hour_plus);
		hourMinusBreak = (Button) findViewById(R.id.hour_minus);
		minPlusBreak = (Button) findViewById(R.id.min_plus);
		minMinusBreak = (Button) findViewById(R.id.min_minus);
		minDisplayBreak = (EditText) findViewById(R.id.min_display);
		
		
		// The "_2" ids belong to the second time, stored in the open fields.
		hourDisplayOpen = (EditText) findViewById(R.id.hour_display_2);
		hourPlusOpen = (Button) findViewById(R.id.hour_plus_2);
		hourMinusOpen = (Button) findViewById(R.id.hour_minus_2);
		minPlusOpen = (Button) findViewById(R.id.min_plus_2);
		minMinusOpen = (Button) findViewById(R.id.min_minus_2);
		minDisplayOpen = (EditText) findViewById(R.id.min_display_2);
		
		addListener();
		initData();
		initFilterNumericDigit();
	}
	private void addListener(){
		sureBtn.setOnClickListener(this);
		cancelBtn.setOnClickListener(this);
		minPlusBreak.setOnClickListener(this);
		hourPlusBreak.setOnClickListener(this);
		hourMinusBreak.setOnClickListener(this);
		minMinusBreak.setOnClickListener(this);
		minPlusOpen.setOnClickListener(this);
		hourPlusOpen.setOnClickListener(this);
		hourMinusOpen.setOnClickListener(this);
		minMinusOpen.setOnClickListener(this);
	}
	private void initData(){
		// Starting values are 12:00 for the first time and 14:00 for the second.
		hour_break_num = 12 ;
		minute_break_num = 00;
		hour_open_num = 14 ;
		minute_open_num = 00;
		hourDisplayBreak.setText(df.format(hour_break_num));
		minDisplayBreak.setText(df.format(minute_break_num));
		hourDisplayOpen.setText(df.format(hour_open_num));
		minDisplayOpen.setText(df.format(minute_open_num));
	}
	private void initFilterNumericDigit(){
		try{
			//过滤 文本输入数字的范围大小
			hourDisplayBreak.setFilters(new InputFilter[]{new InputFilterMinMax(0, 23)});
			// setFilters replaces the field's filter array, so each field ends up with just its
			// own range filter.
			minDisplayBreak.setFilters(new InputFilter[]{new InputFilterMinMax(0, 59)});
			hourDisplayOpen.setFilters(new InputFilter[]{new InputFilterMinMax(0, 23)});
			minDisplayOpen.setFilters(new InputFilter[]{new InputFilterMinMax(0, 59)});
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.btn_left:
				dismiss();
			break;
			case R.id.btn_right:
				// Re-reads the fields first so values typed without pressing a step button are
				// what gets written out.
				judgeNotEmpty();
				// Example: fields "9" and "5" give "09:05".
				tvTime_start.setText(df.format(hour_break_num)+":"+df.format(minute_break_num));
				tvTime_stop.setText(df.format(hour_open_num)+":"+df.format(minute_open_num));
				dismiss();
				break;
			case R.id.hour_plus:
				
				// Focus moves to the field being stepped. judgeNotEmpty then picks up any typed
				// value before the increment, so typing 22 and pressing plus yields 23.
				hourDisplayBreak.requestFocus();
				judgeNotEmpty();
				hour_break_num ++;
				// Wraps 23 + 1 to 0 so the hour stays within the filter's range.
				if(hour_break_num==24){
					hour_break_num = 0;
				}
				hourDisplayBreak.setText(df.format(hour_break_num));
				break;
			case R.id.hour_minus:
				hourDisplayBreak.requestFocus();
				judgeNotEmpty();
				hour_break_num --;
				// Wraps 0 − 1 back to 23.
				if(hour_break_num == -1){
					hour_break_num = 23;
				}
				hourDisplayBreak.setText(df.format(hour_break_num));
				break;
			case R.id.min_plus:
				minDisplayBreak.requestFocus();
				judgeNotEmpty();
				minute_break_num ++;
				// Wraps 59 + 1 to 0; the hour is not carried.
				if(minute_break_num ==60){
					minute_break_num =0;
				}
				minDisplayBreak.setText(df.format(minute_break_num));
				break;
			case R.id.min_minus:
				minDisplayBreak.requestFocus();
				judgeNotEmpty();
				minute_break_num --;
				if(minute_break_num ==-1){
					minute_break_num =59;
				}
				minDisplayBreak.setText(df.format(minute_break_num));
				break;
			// The remaining cases repeat the same step-and-wrap logic for the second time's
			// fields.
			case R.id.hour_plus_2:
				hourDisplayOpen.requestFocus();
				judgeNotEmpty();
				hour_open_num ++;
				if(hour_open_num==24){
					hour_open_num = 0;
				}
				hourDisplayOpen.setText(df.format(hour_open_num));
				break;
			case R.id.hour_minus_2:
				hourDisplayOpen.requestFocus();
				judgeNotEmpty();
				hour_open_num --;
				if(hour_open_num == -1){
					hour_open_num = 23;
				}
				hourDisplayOpen.setText(df.format(hour_open_num));
				break;
			case R.id.min_plus_2:
				minDisplayOpen.requestFocus();
				judgeNotEmpty();
				minute_open_num ++;
				if(minute_open_num ==60){
					minute_open_num =0;
				}
				minDisplayOpen.setText(df.format(minute_open_num));
				break;
			case R.id.min_minus_2:
				minDisplayOpen.requestFocus();
				judgeNotEmpty();
				minute_open_num --;
				if(minute_open_num ==-1){
					minute_open_num =59;
				}
				minDisplayOpen.setText(df.format(minute_open_num));
				break;
		}
	}
	/**
	 * 判断当edittext为空时，把值赋为0；
	 */
	private void judgeNotEmpty(){
		// An empty field counts as 0 but is not rewritten, so an empty hour followed by plus shows
		// "01". Non-empty text is parsed directly with Integer.valueOf.
		if(TextUtils.isEmpty(hourDisplayBreak.getText().toString())){
			hour_break_num = 0;
		}else{
			hour_break_num =Integer.valueOf(hourDisplayBreak.getText().toString());
		}
		if(TextUtils.isEmpty(minDisplayBreak.getText().toString())){
			minute_break_num = 0;
		}else{
			minute_break_num =Integer.valueOf(minDisplayBreak.getText().toString());
		}
		if(TextUtils.isEmpty(hourDisplayOpen.getText().toString())){
			hour_open_num = 0;
		}else{
			hour_open_num =Integer.valueOf(hourDisplayOpen.getText().toString());
		}
		if(TextUtils.isEmpty(minDisplayOpen.getText().toString())){
			minute_open_num = 0;
		}else{
			minute_open_num =Integer.valueOf(minDisplayOpen.getText().toString());
		}
	}
	/**
	 * 定义针对可输入区间数值范围的Filter
	 */
	class InputFilterMinMax implements InputFilter {

	    /**
	     * Bounds may be given in either order; isInRange accepts values between them inclusive.
	     */
	    private int min, max;

	    public InputFilterMinMax(int min, int max) {
	        this.min = min;
	        this.max = max;
	    }

	    /**
	     * Parses both bounds and throws NumberFormatException on non-numeric text; the callers in
	     * this class use the int constructor.
	     */
	    public InputFilterMinMax(String min, String max) {
	        this.min = Integer.parseInt(min);
	        this.max = Integer.parseInt(max);
	    }

	    @Override
	    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
	    	
	        try {
	            int input =0;
	            // rest is the current text with the replaced range [dstart, dend) removed, that
	            // is, what remains if the edit adds nothing.
	            String rest = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length());
	            // A deletion that empties the field is allowed, leaving text that judgeNotEmpty
	            // reads as 0.
	            if (rest.length() == 0 && start == end) {
	            	return null;
	            }
	            // New text goes in front of rest only when inserting at the very start; otherwise
	            // it is appended after rest. Example for 0–23: dest "2" plus typed "3" at 1 gives
	            // 23, accepted; typed "5" gives 25, rejected.
	            if(start==0&&dstart==0){
	            	input = Integer.parseInt(source.toString() + rest);
	            }else{
	            	input = Integer.parseInt(rest + source.toString());
	            }
	            
	            // Returning null keeps the edit as typed; returning "" drops the inserted text.
	            if (isInRange(min, max, input)){
	            	return null;
	            }else{
	            	return "";
	            	
	            }
	        } catch (NumberFormatException nfe) { 
	        }
	        // Reached when the candidate does not parse as an int, such as a letter or an
	        // overflowing run of digits, so the edit is refused.
	        return "";
	    }
	    
	    private boolean isInRange(int a, int b, int c) {
	        // Inclusive check that works whichever of a and b is the larger bound.
	        return b > a ? c >= a && c <= b : c >= b && c <= a;
	    }
	}

}
