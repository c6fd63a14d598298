/*
 * Reply body for the emptyFunds102 exchange: a response code and a response message, both Strings
 * stored and returned unchanged, null until set.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyFunds102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Response extends IBody implements java.io.Serializable {
	/**
	 * 响应码
	 */
	private java.lang.String _rspCode;

	/**
	 * 响应信息
	 */
	private java.lang.String _rspInfo;

	public java.lang.String getRspCode() {
		return _rspCode;
	}

	public java.lang.String getRspInfo() {
		return _rspInfo;
	}

	public void setRspCode(java.lang.String rspCode) {
		this._rspCode = rspCode;
	}

	public void setRspInfo(java.lang.String rspInfo) {
		this._rspInfo = rspInfo;
	}
}
