// Stand-in for the times-square calendar picker (com.squareup.timessquare.CalendarView): only the members
// this app needs. A platform month calendar that reports a picked day to OnDateSelectedListener.
package com.squareup.timessquare;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;
import java.util.Date;

public class CalendarView extends android.widget.CalendarView {

	public interface OnDateSelectedListener {
		void onDateSelected(Date date);

		void onDateUnselected(Date date);
	}

	private OnDateSelectedListener listener;

	public CalendarView(Context context) {
		this(context, null);
	}

	public CalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The picked day is reported at local midnight.
		setOnDateChangeListener(new android.widget.CalendarView.OnDateChangeListener() {
			@Override
			public void onSelectedDayChange(android.widget.CalendarView view, int year, int month, int dayOfMonth) {
				if (listener != null) {
					Calendar c = Calendar.getInstance();
					c.clear();
					c.set(year, month, dayOfMonth);
					listener.onDateSelected(c.getTime());
				}
			}
		});
	}

	public void setOnDateSelectedListener(OnDateSelectedListener listener) {
		this.listener = listener;
	}
}
