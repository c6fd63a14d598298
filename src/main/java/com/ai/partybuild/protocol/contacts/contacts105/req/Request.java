/*
 * Carries a single employee code as the only query field of this request.
 */
package com.ai.partybuild.protocol.contacts.contacts105.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Request extends IBody implements java.io.Serializable {
	
	private String _empCode;

	public String getEmpCode() {
		return _empCode;
	}

	public void setEmpCode(String _empCode) {
		this._empCode = _empCode;
	}
	

}
