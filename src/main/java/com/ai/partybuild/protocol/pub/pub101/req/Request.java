/*
 * Asks for one employee by code, and the single _empCode field is the whole request body.
 */
package com.ai.partybuild.protocol.pub.pub101.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Request extends IBody implements Serializable {

	//人员编码
	private String _empCode;

	public String getEmpCode() {
		return _empCode;
	}

	public void setEmpCode(String empCode) {
		this._empCode = empCode;
	}
}
