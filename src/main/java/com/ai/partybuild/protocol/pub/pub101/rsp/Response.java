/*
 * Wraps the pub101 reply: a result code and message plus an EmpInfo holding the employee's
 * details. The EmpInfo stays null until setEmpInfo is called.
 */
package com.ai.partybuild.protocol.pub.pub101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Response extends IBody implements Serializable {

	private EmpInfo _empInfo;
	private String _rspCode;
	private String _rspInfo;

	public EmpInfo getEmpInfo() {
		return _empInfo;
	}

	public String getRspCode() {
		return _rspCode;
	}

	public String getRspInfo() {
		return _rspInfo;
	}

	/**
	 * Keeps a reference to the given EmpInfo rather than a copy.
	 */
	public void setEmpInfo(EmpInfo empInfo) {
		this._empInfo = empInfo;
	}

	public void setRspCode(String rspCode) {
		this._rspCode = rspCode;
	}

	public void setRspInfo(String rspInfo) {
		this._rspInfo = rspInfo;
	}
}
