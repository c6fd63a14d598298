/*
 * Holds one data cell of a report table, adding the backend-supplied value, alarm flag, drill
 * target and column dimension code to the layout and style fields inherited from Cell.
 */
package com.valvalio.data.excel;

public class CellData extends Cell implements Cloneable {

	/**
	 * 表格数据单元格.
	 */

	/**
	 * 如果要换行显示的话，使用\n \r.<br>
	 * 加字段属性：表示单元格的ID headerId．
	 */
	public String colName;

	/**
	 * 面向UI层的由后台决定的单元格的值
	 */
	public String colValue;

	/**
	 * 单元报表中字段是否告警：警告 Y,不警告 N.
	 */
	public Boolean alarmed;

	/**
	 * 存放下钻数据的URI地址，拖拽表头的时候使用.
	 */
	public String drillURL;

	/**
	 * 列维度编码.
	 */
	public String colDimCode;

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Object.clone makes a shallow field-by-field copy, so the inherited strings and
		// primitives are copied as they are into the new cell.
		return super.clone();
	}

	@Override
	public String toString() {
		return "CellData [colName=" + colName + ", colValue=" + colValue
				+ ", alarmed=" + alarmed + ", drillURL=" + drillURL
				+ ", colDimCode=" + colDimCode + "]";
	}

}
