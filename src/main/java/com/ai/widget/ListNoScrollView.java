/*
 * ListView that takes the full height of all its rows, so it never scrolls by itself inside a
 * ScrollView.
 */
package com.ai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 不滚动的 ListView：高度撑开显示全部行，用于 ScrollView 中
 */
public class ListNoScrollView extends ListView {

	public ListNoScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// An AT_MOST spec with the largest size that fits lets the list measure every row, for the
		// same reason the grid variant does.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
