/*
 * Shows a dialog with one number picker for choosing a year, month, week or season, configured by
 * the type string given to the constructor. onCreate inflates the layout and calls
 * initializeReference, which looks up the views, runs initData to set the picker range, title,
 * unit and DecimalFormat, and wires cancel to dismiss. The caller sets the confirm action through
 * setOnSureClick and reads the chosen number through getValue, and both rely on onCreate having
 * run.
 */
package com.ai.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.widget.NumberPicker;

import java.text.DecimalFormat;

public class DialogYearOrMonth extends Dialog {
    Context mContext;
    private Button cancelBtn, sureBtn;
    private TextView tvTitle, tvUnit, tv_di;
    public NumberPicker numberPicker_value;
    private int mValue;
    /**
     * Defaults to "0", which matches none of the SHOW_ constants; the constructor overwrites it.
     */
    private String type="0";
    public final static String SHOW_YEAR="1"; // 只显示年份
    public final static String SHOW_MONTH="2";  // 只显示月份
    public final static String SHOW_WEEK="3";  // 只显示星期
    public final static String SHOW_SEASON="4";  // 只显示季度
	DecimalFormat df;
    /**
     * value is the number first shown in the picker, and itme should be one of the SHOW_ strings
     * to get a configured picker.
     */
    public DialogYearOrMonth(Context context, int value,String itme) {
        super(context, R.style.CustomDialog2);
        this.mContext = context;
        mValue = value;
        type = itme;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_year_or_month);
        // Widens the window to full width while its height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        initializeReference();
    }

    private void initializeReference() {
        cancelBtn = (Button) findViewById(R.id.btn_left);
        sureBtn = (Button) findViewById(R.id.btn_right);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvUnit = (TextView) findViewById(R.id.tv_unit);
        tv_di = (TextView) findViewById(R.id.tv_di);
        numberPicker_value = (NumberPicker) findViewById(R.id.numberPicker_value);

        initData();
        addListener();
    }

    private void addListener() {
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismiss();
            }
        });
    }

    private void initData() {
        // If type matches none of the four constants, no branch runs, so df stays unset and the
        // title and unit keep the layout's text.
        if(type.equals(SHOW_YEAR)){
			df=new DecimalFormat("0000");;
			numberPicker_value.setDigit("0000");
			numberPicker_value.setMinValue(0);
			numberPicker_value.setMaxValue(9999);
			tvTitle.setText("选择年份");
			tvUnit.setText("年");
		}else if(type.equals(SHOW_MONTH)){
			df=new DecimalFormat("00");;
			numberPicker_value.setDigit("0");
			numberPicker_value.setMinValue(1);
			numberPicker_value.setMaxValue(12);
			tvTitle.setText("选择月份");
			tvUnit.setText("月");
		}else if(type.equals(SHOW_WEEK)){
			df=new DecimalFormat("0");;
			numberPicker_value.setDigit("0");
			numberPicker_value.setMinValue(1);
			numberPicker_value.setMaxValue(5);
			tvTitle.setText("选择周");
			// The tv_di label is made visible only for week and season.
			tv_di.setVisibility(View.VISIBLE);
			tvUnit.setText("周");
		}else if(type.equals(SHOW_SEASON)){

			df=new DecimalFormat("0");;
			numberPicker_value.setDigit("0");
			numberPicker_value.setMinValue(1);
			numberPicker_value.setMaxValue(4);
			tvTitle.setText("选择季度");
			tv_di.setVisibility(View.VISIBLE);
			tvUnit.setText("季度");
		}
		numberPicker_value.setValue(mValue);
    }

    /**
     * sureBtn is looked up in onCreate, so this must be called after the dialog is shown; unlike
     * cancel, the confirm button does not dismiss the dialog itself, so the listener must do that.
     */
    public void setOnSureClick(View.OnClickListener listener){
        sureBtn.setOnClickListener(listener);
    }

    /**
     * Also needs onCreate to have run, which sets df. Month 3 gives "03", year 25 gives "0025".
     */
    public String getValue(){
		return df.format(numberPicker_value.getValue());
    }

}
