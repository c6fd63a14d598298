/*
 * Carries only the response code and message returned for request 105. Both stay null until set,
 * and no meaning is attached to any code value here.
 */
package com.ai.partybuild.protocol.emptyVillage.empty105.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 
 * 105响应
 * 
 *
 */
public class Response extends IBody implements Serializable{
	/**
	 * 响应编码
	 */
	private String _rspCode;
	/**
	 * 响应信息
	 */
	private String _rspInfo;
	public String getRspCode() {
		return _rspCode;
	}
	public String getRspInfo() {
		return _rspInfo;
	}
	public void setRspCode(String rspCode) {
		this._rspCode = rspCode;
	}
	public void setRspInfo(String rspInfo) {
		this._rspInfo = rspInfo;
	}
	
}
