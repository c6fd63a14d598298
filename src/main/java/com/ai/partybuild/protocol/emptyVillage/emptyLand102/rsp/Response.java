/*
 * Reply body for the add-project call, carrying only a response code and a message as text; both
 * start null and are set and read without checks, so interpreting the code is left to the caller.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyLand102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 空地阳光工程-新增项目
 *
 */

public class Response extends IBody implements Serializable {
	
	private String _rspCode;
	private String _rspInfo;
	
	/**
	 * 应答代码
	 */
	public java.lang.String getRspCode() {
		return _rspCode;
	}
	
	/**
	 * 应答信息
	 */
	public java.lang.String getRspInfo() {
		return _rspInfo;
	}
	
	/**
	 * 应答代码
	 */
	public void setRspCode(java.lang.String rspCode) {
		_rspCode = rspCode;
	}
	
	/**
	 * 应答信息
	 */
	public void setRspInfo(java.lang.String rspInfo) {
		_rspInfo = rspInfo;
	}
}
