/*
 * Four callbacks, one for each table edge, each carrying a flag for whether the table is at that
 * edge.
 */
package com.valvalio.event.excel;

/**
 * 表格滑动到边缘的事件.
 */
public interface ScrollEventListner {
	void onScrollEnvent_Top(boolean isScrollTop);

	void onScrollEnvent_Bottom(boolean isScrollBottom);

	void onScrollEnvent_Left(boolean isScrollLeft);

	void onScrollEnvent_Right(boolean isScrolRight);
}
