/*
 * Minimal xtLedger104 response body holding only a result code and result text as strings, both
 * null until their setters run.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger104.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Response extends IBody implements java.io.Serializable {

	private String _rspCode;
	private String _rspInfo;
	
	public String getRspCode(){
		return _rspCode;
	}
	
	public String getRspInfo(){
		return _rspInfo;
	}
	
	public void setRspCode(String rspCode){
		_rspCode = rspCode;
	}
	
	public void setRspInfo(String rspInfo){
		_rspInfo = rspInfo;
	}
}
