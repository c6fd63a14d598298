/*
 * Assembles the reply: a return code and message, a total amount, and two nested lists, ItemInfos
 * for project items and ManageInfos for management items. All fields start null and are filled
 * through setters; the total is stored as given rather than summed from the lists.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable {

	private ItemInfos _itemInfos;

	private ManageInfos _manageInfos;

	// 响应返回码
	private String _rspCode;

	// 响应信息
	private String _rspInfo;

	// 总金额合计
	private String _totalMoney;

	public ItemInfos getItemInfos() {
		return this._itemInfos;
	}

	public ManageInfos getManageInfos() {
		return this._manageInfos;
	}

	public String getRspCode() {
		return this._rspCode;
	}

	public String getRspInfo() {
		return this._rspInfo;
	}

	public String getTotalMoney() {
		return this._totalMoney;
	}

	public void setItemInfos(ItemInfos vItemInfos) {
		this._itemInfos = vItemInfos;
	}

	public void setManageInfos(ManageInfos vManageInfos) {
		this._manageInfos = vManageInfos;
	}

	public void setRspCode(String vRspCode) {
		this._rspCode = vRspCode;
	}

	public void setRspInfo(String vRspInfo) {
		this._rspInfo = vRspInfo;
	}

	public void setTotalMoney(String vTotalMoney) {
		this._totalMoney = vTotalMoney;
	}

}
