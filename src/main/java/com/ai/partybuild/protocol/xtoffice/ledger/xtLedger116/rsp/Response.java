/*
 * Holds the reply for the exam-result lookup as two strings, a response code and its text, each
 * stored and returned unchanged through paired accessors. As an IBody subclass it can be passed
 * wherever the framework expects a message body.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger116.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Title:Response
 * Description: 党建服务新体系-我的台账-党员学习情况-获取考试结果 响应消息体
 */

public class Response extends IBody implements Serializable {

	//响应编码
	private String _rspCode;
	//响应说明
	private String _rspInfo;
	
	/**
	 * 获取响应编码
	 */
	public String getRspCode() {
		return this._rspCode;
	}
	
	/**
	 * 获取响应说明
	 */
	public String getRspInfo() {
		return this._rspInfo;
	}
	
	/**
	 * 设置响应编码
	 */
	public void setRspCode(String vRspCode) {
		this._rspCode = vRspCode;
	}
	
	/**
	 * 设置响应说明
	 */
	public void setRspInfo(String vRspInfo) {
		this._rspInfo = vRspInfo;
	}
	
}
