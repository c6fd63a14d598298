/*
 * Returns a response code and an info text as two nullable strings in a serializable IBody
 * subclass. Deciding what a given code means is left to the caller.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters106.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

/**
 * 回复述职评价返回数据
 * 
 */
public class Response extends IBody implements java.io.Serializable {
	private String _rspCode;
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
