/*
 * Holds one needy member named in the assistance-ledger reply as an ID and a name, both plain
 * strings stored and returned unchanged; PoorList collects these for the ledger Response.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger117.rsp;

import java.io.Serializable;

/**
 * Title:PoorInfo
 * Description: 党建服务新体系-我的台账-困难党员帮扶台账-获取困难党员帮扶台账详情 响应消息体
 */

public class PoorInfo implements Serializable{

	//困难党员ID
    private String _poorId;
    //姓名
    private String _poorName;
    
    /**
     * 获取困难党员ID
     */
	public String getPoorId() {
		return this._poorId;
	}
    
    
    /**
     * 获取姓名
     */
	public String getPoorName() {
		return this._poorName;
	}
    
    
    /**
     * 设置困难党员ID
     */
	public void setPoorId(String vPoorId) {
		this._poorId = vPoorId;
	}
    
    
    /**
     * 设置姓名
     */
	public void setPoorName(String vPoorName) {
		this._poorName = vPoorName;
	}
    
}
