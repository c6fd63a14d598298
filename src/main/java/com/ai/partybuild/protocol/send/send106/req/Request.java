/*
 * Request body for send106 that carries a single operator code string through one setter and
 * getter pair.
 */
package com.ai.partybuild.protocol.send.send106.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Request extends IBody implements java.io.Serializable{
	
	private String _operatorCode;
	
	
	public String getOperatorCode() {
		return _operatorCode;
	}
	public void setOperatorCode(String operatorCode) {
		_operatorCode = operatorCode;
	}

}
