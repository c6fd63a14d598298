/*
 * Platform NumberPicker subclass whose displayed values can be formatted with a DecimalFormat
 * pattern.
 */
package com.ai.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.text.DecimalFormat;

/**
 * 数字选择器，可按格式显示数字，如 "00" 把 3 显示为 03
 */
public class NumberPicker extends android.widget.NumberPicker {

	public NumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDigit(String pattern) {
		// One DecimalFormat is made per call and reused for every value; with the pattern "000",
		// the value 7 displays as "007".
		final DecimalFormat df = new DecimalFormat(pattern);
		setFormatter(new Formatter() {
			@Override
			public String format(int value) {
				return df.format(value);
			}
		});
	}
}
