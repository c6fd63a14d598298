/*
 * Response body for send102 that holds a response code and info text as plain strings. Setters
 * store values exactly as given, with no check on format or nullity.
 */
package com.ai.partybuild.protocol.send.send102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Response extends IBody implements java.io.Serializable {
	private java.lang.String _rspCode;

	private java.lang.String _rspInfo;

	public java.lang.String getRspCode(){
		return this._rspCode;
	}

	public java.lang.String getRspInfo(){
		return this._rspInfo;
	}

	public void setRspCode(java.lang.String rspCode){
		this._rspCode = rspCode;
	}

	public void setRspInfo(java.lang.String rspInfo){
		this._rspInfo = rspInfo;
	}

}
