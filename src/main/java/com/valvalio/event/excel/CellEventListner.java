/*
 * Pair of callbacks for a table cell's tap and long press, each receiving the cell's data and the
 * TextView that shows it.
 */
package com.valvalio.event.excel;

import android.widget.TextView;

import com.valvalio.data.excel.Cell;

/**
 * 表格单元格的点击事件.
 */
public interface CellEventListner {
	void onClickCellEnvent(Cell cell, TextView tv);

	void onLongClickCellEnvent(Cell cell, TextView tv);
}
