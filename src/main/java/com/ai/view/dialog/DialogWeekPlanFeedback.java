/*
 * Presents a feedback form with a close icon, a percent SeekBar, a checkbox and a text field, and
 * exposes their values through getters. The caller attaches the submit handler with
 * setClickFeedback and typically reads getSeekbar, getCbState and getContent inside it. These
 * methods and setSeekbar rely on views found in onCreate, so they need the dialog to have been
 * created first, for example by show().
 */
package com.ai.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ai.partybuild.R;

public class DialogWeekPlanFeedback extends Dialog {
	private TextView tv_value;
	private CheckBox cbState;
	private EditText et_feedback_content;
	private SeekBar seekbar;
	private Button btn_feedback;
	private ImageView ivClose;
	public DialogWeekPlanFeedback(Context context) {
		super(context,R.style.CustomDialog1);
		// The window is sized to wrap its content in both directions, here in the constructor
		// rather than in onCreate.
		getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}
	public DialogWeekPlanFeedback(Context context, int theme) {
		super(context,theme);
		getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_weekplan_feedback);
		initializeReference();
	}
	private void initializeReference(){
		btn_feedback = (Button) findViewById(R.id.btn_feedback);
		et_feedback_content = (EditText) findViewById(R.id.et_feedback_content);
		ivClose = (ImageView) findViewById(R.id.iv_close);
		seekbar = (SeekBar) findViewById(R.id.seekbar);
		cbState = (CheckBox) findViewById(R.id.cb_week_plan);
		tv_value = (TextView) findViewById(R.id.tv_value);
		addListener();
	}
	private void addListener(){
		ivClose.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				dismiss();
			}
			
		});
		// Keeps tv_value in step with the bar, so progress 40 shows "40%"; only onProgressChanged
		// does any work.
		seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				tv_value.setText(String.valueOf(progress)+"%");
				
			}
		});
	}
	
	public void setClickFeedback(android.view.View.OnClickListener cfeedback){
		btn_feedback.setOnClickListener(cfeedback);
	}
	
	
	/**
	 * 设置滑动条的数值
	 * @param i
	 */
	public void setSeekbar(int i){
		// A change of progress made here also fires onProgressChanged with fromUser false, so the
		// percent label updates as well.
		this.seekbar.setProgress(i);
	}
	/**
	 * 获得滑动条的值
	 * @return
	 */
	public int getSeekbar(){
		return this.seekbar.getProgress();
	}
	/**
	 * 获得cb的状态
	 * @return
	 */
	public boolean getCbState(){
		return this.cbState.isChecked();
	}
	/**
	 * 获得反馈的内容
	 * @return
	 */
	public String getContent(){
		return et_feedback_content.getText().toString();
	}
	

}
