/*
 * Describes one management line item: detail code, item name, quantity, a new unit, total amount
 * and unit price, all held as strings that are set and read without conversion.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class ManageInfo extends IBody implements Serializable {

	// 收支明细编码
	private String _detailId;

	// 事项名称
	private String _itemName;

	// 数量
	private String _itemNum;

	// 新单位
	private String _itemUnitNew;

	// 总金额
	private String _money;

	// 单价
	private String _onePrice;

	public String getDetailId() {
		return this._detailId;
	}

	public String getItemName() {
		return this._itemName;
	}

	public String getItemNum() {
		return this._itemNum;
	}

	/**
	 * The new unit is a free string separate from the other fields; nothing here converts the
	 * quantity or price when it changes.
	 */
	public String getItemUnitNew() {
		return this._itemUnitNew;
	}

	public String getMoney() {
		return this._money;
	}

	public String getOnePrice() {
		return this._onePrice;
	}

	public void setDetailId(String vDetailId) {
		this._detailId = vDetailId;
	}

	public void setItemName(String vItemName) {
		this._itemName = vItemName;
	}

	public void setItemNum(String vItemNum) {
		this._itemNum = vItemNum;
	}

	public void setItemUnitNew(String vItemUnitNew) {
		this._itemUnitNew = vItemUnitNew;
	}

	public void setMoney(String vMoney) {
		this._money = vMoney;
	}

	public void setOnePrice(String vOnePrice) {
		this._onePrice = vOnePrice;
	}

}
