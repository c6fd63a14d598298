/*
 * Feedback dialog holding a text field, an optional rating row and one action button. Views are
 * bound in onCreate, so every setter and getter here must be used after the dialog has been
 * created. The caller supplies the button's label and click handling through setBtnClick and reads
 * the entered text and rating back with getContent and getRating.
 */
package com.ai.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ai.partybuild.R;

public class DialogCheckFeedback extends Dialog {
	private Button btn_feedback;
	private TextView et_feedback_content;
	private TextView tv_remark;
	private LinearLayout llRating;
	private RatingBar ratingBar;

	public DialogCheckFeedback(Context context) {
		super(context, R.style.CustomDialog1);
		getWindow().setLayout(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
	}

	public DialogCheckFeedback(Context context, int theme) {
		super(context, theme);
		getWindow().setLayout(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_routine_check_feedback);
		initializeReference() ;
	}
	private void initializeReference() {
		tv_remark=(TextView)findViewById(R.id.tv_remark);
		btn_feedback = (Button)findViewById(R.id.btn_feedback);
		et_feedback_content = (TextView)findViewById(R.id.et_feedback_content);
		llRating = (LinearLayout) findViewById(R.id.ll_rating);
		ratingBar = (RatingBar)findViewById(R.id.ratingBar_self);
		addListener() ;
	}

	private void addListener() {
	}

	public void setNoLength(){
		tv_remark.setText("总结内容：");
		// setFilters replaces any filters already on the field, including a maximum length from
		// the layout, with a 999999-character limit.
		et_feedback_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(999999)});
	};
	/**
	 * 设置默认内容
	 * @param text 默认内容
	 */
	public void setContentText(String text) {
		et_feedback_content.setText(text);
	}

	public String getContent(){
		return et_feedback_content.getText().toString();
	}

	public void setRatingShow(){
		// Only makes the rating row visible; getRating still reads the bar when the row is hidden.
		llRating.setVisibility(View.VISIBLE);
	}

	public float getRating(){
		return ratingBar.getRating();
	}
	
	public void setBtnClick(String text, View.OnClickListener onClickListener){
		btn_feedback.setText(text);
		btn_feedback.setOnClickListener(onClickListener);
	}
}
