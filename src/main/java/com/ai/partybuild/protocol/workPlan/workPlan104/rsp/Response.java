/*
 * Holds the rspCode and rspInfo strings on an IBody subclass, in the same shape as the workPlan103
 * Response. Both fields stay null until their setters run.
 */
package com.ai.partybuild.protocol.workPlan.workPlan104.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 工作计划填报
 */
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
