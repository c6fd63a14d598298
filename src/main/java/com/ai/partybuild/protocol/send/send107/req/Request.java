/*
 * Request body for send107 that carries a single employee code string through a getter and setter.
 */
package com.ai.partybuild.protocol.send.send107.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Request extends IBody implements java.io.Serializable{
	private String _empCode;

	public String getEmpCode() {
		return _empCode;
	}

	public void setEmpCode(String code) {
		_empCode = code;
	}
	
}
