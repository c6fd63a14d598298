/*
 * Returns only the outcome of a position101 call: a result code and its message. Both are plain
 * strings that are set and read with no other state.
 */
package com.ai.partybuild.protocol.position.position101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Response extends IBody implements Serializable {

	//应答代码
	private String _rspCode;
	//应答信息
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
