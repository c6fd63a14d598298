/*
 * Dialog with no title whose whole content is a CalendarView. onDateClick forwards the
 * date-selected listener to that view, and the dialog does not dismiss itself when a date is
 * picked.
 */
package com.ai.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.squareup.timessquare.CalendarView;

/**
 * 日历选择对话框。选中日期后回调监听器，由监听器关闭对话框。
 */
public class DialogCalendar extends Dialog {
	private CalendarView calendarView;

	public DialogCalendar(Context context) {
		super(context);
		// requestWindowFeature must run before setContentView, otherwise the window throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		calendarView = new CalendarView(context);
		setContentView(calendarView);
	}

	public void onDateClick(CalendarView.OnDateSelectedListener listener) {
		calendarView.setOnDateSelectedListener(listener);
	}
}
