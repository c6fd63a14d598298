/*
 * Carries a single employee code as a string inside a body object that extends IBody and is
 * Serializable.
 */
package com.ai.partybuild.protocol.sign.sign101.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {

	private String _empCode;

	public String getEmpCode() {
		return _empCode;
	}

	public void setEmpCode(String empCode) {
		this._empCode = empCode;
	}
	
}
