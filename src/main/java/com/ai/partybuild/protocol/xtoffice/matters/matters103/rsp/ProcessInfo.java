/*
 * Serializable holder for one handler in the matters103 response, keeping the handler's code and
 * name as strings; ProcessEmpList collects these.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters103.rsp;

import java.io.Serializable;

public class ProcessInfo implements Serializable  {
	/**
	 * Both start null and are stored exactly as passed, with no check on the code's format.
	 */
	private String _processCode;
	private String _processName;

	/**
	 * 经办人编码
	 */
	public String getProcessCode() {
		return this._processCode;
	}

	/**
	 * 经办人姓名
	 */
	public String getProcessName() {
		return this._processName;
	}

	/**
	 * 经办人编码
	 */
	public void setProcessCode(String value) {
		this._processCode = value;
	}

	/**
	 * 经办人姓名
	 */
	public void setProcessName(String value) {
		this._processName = value;
	}

}
