/*
 * Describes one project item with its code, name, unit and its income and expense figures, all
 * kept as strings; nothing here computes a balance or checks that the figures are numeric.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class ItemInfo extends IBody implements Serializable {

	// 编码
	private String _itemId;

	// 收益
	private String _itemIncome;

	// 项目名称
	private String _itemName;

	// 支出
	private String _itemPay;

	// 单位
	private String _itemUnit;

	public String getItemId() {
		return this._itemId;
	}

	public String getItemIncome() {
		return this._itemIncome;
	}

	public String getItemName() {
		return this._itemName;
	}

	/**
	 * Stored separately from itemIncome, and no net figure is derived from the pair.
	 */
	public String getItemPay() {
		return this._itemPay;
	}

	public String getItemUnit() {
		return this._itemUnit;
	}

	public void setItemId(String vItemId) {
		this._itemId = vItemId;
	}

	public void setItemIncome(String vItemIncome) {
		this._itemIncome = vItemIncome;
	}

	public void setItemName(String vItemName) {
		this._itemName = vItemName;
	}

	public void setItemPay(String vItemPay) {
		this._itemPay = vItemPay;
	}

	public void setItemUnit(String vItemUnit) {
		this._itemUnit = vItemUnit;
	}

}
