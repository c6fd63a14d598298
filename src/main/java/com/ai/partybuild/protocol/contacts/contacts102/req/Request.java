/*
 * Request body for contacts102 that carries a single operator code, stored and returned unchanged.
 */
package com.ai.partybuild.protocol.contacts.contacts102.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {
	private String _operatorCode;

	public String getOperatorCode() {
		return _operatorCode;
	}

	public void setOperatorCode(String operatorCode) {
		_operatorCode = operatorCode;
	}

}
