/*
 * Shows a small form for creating an entry: a title, a number field, a date line, and a confirm
 * button whose label and action the caller supplies. Tapping the date line opens a DialogCalendar.
 * The date the user taps there is shown as a formatted date plus weekday, and the same date is
 * kept in strDate as yyyyMMdd for the caller to read. Views are looked up in onCreate, so
 * setTitle, getNumber and setBtnClick work only after the dialog has been shown.
 */
package com.ai.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.util.DateTool;
import com.ai.util.DateUtil;
import com.squareup.timessquare.CalendarView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DialogCultureCreate extends Dialog {
    private Context mContext;
    private TextView tvTitle;
    private TextView tvTime;
    private Button btnConfirm;
    private Button btnCancel;
    private EditText etNumber;
    /**
     * Date handed back to the caller, kept in step with tvTime by getTime; it stays empty until
     * onCreate fills it.
     */
    public String strDate = "";

    public DialogCultureCreate(Context context) {
        super(context, R.style.CustomDialog1);
        mContext = context;
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public DialogCultureCreate(Context context, int theme) {
        super(context, theme);
        mContext = context;
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sleep_culture_create);
        initializeReference();
    }

    private void initializeReference() {
        tvTitle = (TextView) findViewById(R.id.tv_dialog_title);
        tvTime = (TextView) findViewById(R.id.tv_create_time);
        btnConfirm = (Button) findViewById(R.id.btn_right);
        btnCancel = (Button) findViewById(R.id.btn_left);
        etNumber = (EditText) findViewById(R.id.et_number);

        // getTime also stores today as yyyyMMdd in strDate, but the next line replaces that with
        // DateTool's value; later calendar picks go through getTime again and store yyyyMMdd.
        tvTime.setText(getTime(new Date()));
        strDate = DateTool.getSystemTimeYMd();
        addListener();
    }

    private void addListener() {

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismiss();
            }
        });

        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCalendar();
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public String getNumber() {
        return etNumber.getText().toString();
    }

    public void setBtnClick(String text, View.OnClickListener listener) {
        btnConfirm.setText(text);
        btnConfirm.setOnClickListener(listener);
    }

    private void showCalendar() {
        final DialogCalendar calendarDialog = new DialogCalendar(mContext);
        // Selecting and unselecting a date are handled alike: either one closes the calendar and
        // shows the tapped date.
        calendarDialog.onDateClick(new CalendarView.OnDateSelectedListener() {
            @Override
            public void onDateUnselected(Date date) {
                calendarDialog.dismiss();
                tvTime.setText(getTime(date));
            }

            @Override
            public void onDateSelected(Date date) {
                calendarDialog.dismiss();
                tvTime.setText(getTime(date));
            }
        });
        calendarDialog.show();
    }

    private String getTime(Date date) {
        // Side effect: every call rewrites strDate, so after each pick the shown text and strDate
        // describe the same date.
        strDate = new SimpleDateFormat("yyyyMMdd",
                Locale.getDefault()).format(date);
        return DateUtil.formatDate(date) + "  " + DateUtil.getWeekOfDate(date);
    }
}
