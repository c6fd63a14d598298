/*
 * Holds a reply's code and message as two strings with plain accessors. It extends IBody and has
 * only the implicit constructor, so both values start null.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyOther102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response  extends IBody implements Serializable {

	private java.lang.String _rspInfo;
	private java.lang.String _rspCode;
	
	public java.lang.String getRspInfo(){
		
		return _rspInfo;
	}
	
	public void setRspInfo(java.lang.String rspInfo){
	
		this._rspInfo = rspInfo;
	}
	
	public java.lang.String getRspCode(){
		
		return _rspCode;
	}
	
	public void setRspCode(java.lang.String rspCode){
	
		this._rspCode = rspCode;
	}
	
	
}
