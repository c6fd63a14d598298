/*
 * Carries two strings, rspCode and rspInfo, on an IBody subclass; each starts null and changes
 * only through its own setter.
 */
package com.ai.partybuild.protocol.workPlan.workPlan103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public  class Response extends IBody implements Serializable{
	
	public Response() {
	}

	private String _rspCode;
	private String _rspInfo;
	

	public String getRspCode() {
		return _rspCode;
	}
	public String getRspInfo() {
		return _rspInfo;
	}
	public void setRspCode(String _rspCode) {
		this._rspCode = _rspCode;
	}
	public void setRspInfo(String _rspInfo) {
		this._rspInfo = _rspInfo;
	}

}
