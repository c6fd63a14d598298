/*
 * Collects written feedback, with optional grade and star-rating rows that keep the layout's
 * default visibility until the caller reveals them. The caller wires the submit button through
 * setBtnClick and reads getContent, getGrade and getRating in its own listener; the close icon
 * only dismisses. The setters and getters touch views found in onCreate, so they must run after
 * the dialog has been shown.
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

public class DialogFeedback extends Dialog {
    private ImageView ivClose;
    private Button btn_feedback;
    private EditText et_feedback_content;
    private LinearLayout llRating;
    private RatingBar ratingBar;
    private EditText et_feedback_grade;
    private LinearLayout llGrade;
    private TextView tv_remark;

    public DialogFeedback(Context context) {
        super(context, R.style.CustomDialog1);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public DialogFeedback(Context context, int theme) {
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
        et_feedback_grade = (EditText) findViewById(R.id.et_feedback_grade);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        llRating = (LinearLayout) findViewById(R.id.ll_rating);
        llGrade = (LinearLayout) findViewById(R.id.ll_grade);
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
     * Switches the label to a summary prompt and replaces the field's input filters, so any length
     * cap set in the layout gives way to a 999999-character cap.
     */
    public void setNoLength() {
        tv_remark.setText("总结内容：");
        et_feedback_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(999999)});
    }

    public void setContentText(String text) {
        et_feedback_content.setText(text);
    }

    public String getContent() {
        return et_feedback_content.getText().toString();
    }

    /**
     * Only reveals the grade row, and nothing here hides it again; getGrade returns the field's
     * text even while the row is hidden.
     */
    public void setGradeShow() {
        llGrade.setVisibility(View.VISIBLE);
    }

    public String getGrade() {
        return et_feedback_grade.getText().toString();
    }

    public void setRatingShow() {
        llRating.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the bar's current star value; nothing here stores it, so read it in the submit
     * listener.
     */
    public float getRating() {
        return ratingBar.getRating();
    }

    /**
     * The listener replaces any earlier one, and the dialog stays open after the click unless the
     * listener dismisses it.
     */
    public void setBtnClick(String text, View.OnClickListener listener) {
        btn_feedback.setText(text);
        btn_feedback.setOnClickListener(listener);
    }
}
