/*
 * Result of the log upload, reduced to a return code and a message, each a String that stays null
 * until its setter is called.
 */
package com.ai.partybuild.protocol.system.system104.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 响应参数：系统日志上传响应参数
 */
public class Response extends IBody implements Serializable{
     
	/**
	 * 返回码
	 */
	private String _rspCode;
	
	/**
	 * 返回信息
	 */
	private String _rspInfo;

	/**
	 * Returns the code exactly as stored; no default is applied when it is unset.
	 */
	public String getRspCode() {
		return _rspCode;
	}

	public String getRspInfo() {
		return _rspInfo;
	}

	public void setRspCode(String rspCode) {
		_rspCode = rspCode;
	}

	public void setRspInfo(String rspInfo) {
		_rspInfo = rspInfo;
	}
	
	
}
