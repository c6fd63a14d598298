/*
 * Copies its own scroll offset onto one partner view.
 */
package com.valvalio.view.excel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 横向滑动时同步滑动另一个SyncHorizontalScrollView.
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {
	private SyncHorizontalScrollView mScrollView;

	public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollView(SyncHorizontalScrollView scrollView) {
		mScrollView = scrollView;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (mScrollView != null) {
			// When two views are linked to each other, the echo stops, because scrolling to the
			// position a view already has raises no further onScrollChanged.
			mScrollView.scrollTo(l, t);
		}
	}
}
