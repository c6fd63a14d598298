/*
 * Describes one income or expense line: its detail code, item name, quantity, amount and unit
 * price, all kept as strings that are set and read one by one with no conversion or validation.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class GreenHouseInfo extends IBody implements Serializable {

	// 收支明细编码
	private String _detailId;

	// 事项名称
	private String _itemName;

	// 总数量
	private String _itemNum;

	// 金额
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
	 * The amount is stored as given and never derived from itemNum and onePrice, so keeping the
	 * three consistent is up to whoever fills the object.
	 */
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

	public void setMoney(String vMoney) {
		this._money = vMoney;
	}

	public void setOnePrice(String vOnePrice) {
		this._onePrice = vOnePrice;
	}

}
