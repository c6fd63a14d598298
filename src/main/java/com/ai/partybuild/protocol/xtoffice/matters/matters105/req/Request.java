/*
 * Holds an employee code, a matters id and free process text as three nullable strings in a
 * serializable IBody subclass. The accessors do no checks, so empty or null values pass through
 * unchanged.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters105.req;

import com.ai.commonframe.jsonmodel.core.IBody;

/**
 * 事项未完成原因请求参数
 * 
 */
public class Request extends IBody implements java.io.Serializable {
	private String _empCode;
	private String _mattersId;
	private String _processText;
	
	public String getEmpCode() {
		return _empCode;
	}
	public String getMattersId() {
		return _mattersId;
	}
	public String getProcessText() {
		return _processText;
	}
	public void setEmpCode(String empCode) {
		this._empCode = empCode;
	}
	public void setMattersId(String mattersId) {
		this._mattersId = mattersId;
	}
	public void setProcessText(String processText) {
		this._processText = processText;
	}
	
}
