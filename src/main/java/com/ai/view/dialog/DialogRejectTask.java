/*
 * Reuses the routine feedback layout, without its grade row, to collect one text reason and
 * optionally a star rating. The caller supplies the submit button's label and listener through
 * setBtnClick and reads getContent, and getRating if the rating row is shown, inside that
 * listener. The close icon only dismisses. Views are bound in onCreate, so the setters and getters
 * need the dialog to have been shown first.
 */
package com.ai.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ai.partybuild.R;

/**
 * 常规任务拒绝理由
 */
public class DialogRejectTask extends Dialog {
    private ImageView ivClose;
    private Button btn_feedback;
    private EditText et_feedback_content;
    private LinearLayout llRating;
    private RatingBar ratingBar;
    private TextView tv_remark;

    public DialogRejectTask(Context context) {
        super(context, R.style.CustomDialog1);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public DialogRejectTask(Context context, int theme) {
        super(context, theme);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_routine_feedback);
        initializeReference();
    }

    private void initializeReference() {
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        btn_feedback = (Button) findViewById(R.id.btn_feedback);
        et_feedback_content = (EditText) findViewById(R.id.et_feedback_content);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        llRating = (LinearLayout) findViewById(R.id.ll_rating);
        ratingBar = (RatingBar) findViewById(R.id.ratingBar_self);
        addListener();
    }

    private void addListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismiss();
            }
        });
    }

    /**
     * Sets the label to a required-reason prompt and swaps the field's input filters for a
     * 999999-character cap; the requirement lives only in the label text, and getContent returns
     * an empty string when nothing was typed.
     */
    public void setNoLength() {
        tv_remark.setText("请输入拒绝理由(必须填写)：");
        et_feedback_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(999999)});
    }

    public void setContentText(String text) {
        et_feedback_content.setText(text);
    }

    public String getContent() {
        return et_feedback_content.getText().toString();
    }

    /**
     * Reveals the rating row; getRating reads the bar whether or not the row is visible.
     */
    public void setRatingShow() {
        llRating.setVisibility(View.VISIBLE);
    }

    public float getRating() {
        return ratingBar.getRating();
    }

    /**
     * Label and listener replace any earlier ones, and the dialog stays open after the click
     * unless the listener dismisses it.
     */
    public void setBtnClick(String text, View.OnClickListener listener) {
        btn_feedback.setText(text);
        btn_feedback.setOnClickListener(listener);
    }
}
