/*
 * Carries one employee code as the only input of this request. It stays null until setEmpCode is
 * called.
 */
package com.ai.partybuild.protocol.emptyVillage.empty101.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Request extends IBody implements java.io.Serializable {

	private java.lang.String _empCode;

	public Request() {
	}

	public java.lang.String getEmpCode() {
		return this._empCode;
	}

	public void setEmpCode(java.lang.String empCode) {
		this._empCode = empCode;
	}
}
