/*
 * Mirrors this scroll view's position onto a linked SyncScrollView, so a view paired through
 * setScrollView follows every scroll change on both axes.
 */
package com.valvalio.view.excel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 纵向滑动时同步滑动另一个SyncScrollView.
 */
public class SyncScrollView extends ScrollView {
	private SyncScrollView mScrollView;

	public SyncScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollView(SyncScrollView scrollView) {
		mScrollView = scrollView;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Until setScrollView is called this view scrolls alone; once linked, the target gets both
		// offsets, l and t.
		if (mScrollView != null) {
			mScrollView.scrollTo(l, t);
		}
	}
}
