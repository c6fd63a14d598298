/*
 * Top-level response: a response code and message, a total money amount as text, and two nested
 * collections, ManageInfos and ItemInfos. The nested objects start null and are held by reference
 * as passed to their setters, so a reader must handle null for any that were never set. The total
 * is a separate String and is not computed from either collection here.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable {

	// 响应码
	private String _rspCode;
	
	// 响应信息
	private String _rspInfo;

	// 总金额
	private String _totalMoney;

	// 管理信息
	private ManageInfos _manageInfos;

	// 项目信息
	private ItemInfos _itemInfos;
	
    public ItemInfos getItemInfos() {
        return _itemInfos;
    }

    public ManageInfos getManageInfos() {
        return _manageInfos;
    }

    public String getRspCode() {
        return _rspCode;
    }

    public String getRspInfo() {
        return _rspInfo;
    }

    public String getTotalMoney() {
        return _totalMoney;
    }

    public void setItemInfos( ItemInfos itemInfos ) {
        this._itemInfos = itemInfos;
    }

    public void setManageInfos( ManageInfos manageInfos ) {
        this._manageInfos = manageInfos;
    }

    public void setRspCode( String rspCode ) {
        this._rspCode = rspCode;
    }

    public void setRspInfo( String rspInfo ) {
        this._rspInfo = rspInfo;
    }

    public void setTotalMoney( String totalMoney ) {
        this._totalMoney = totalMoney;
    }
}
