/*
 * Serializable reply body extending IBody that returns only a response code and a message. Both
 * are Strings and stay null until set; no other data comes back for this call.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyPolicy102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable
{
    
    private String _rspCode;
    
    private String _rspInfo;
    
    public String getRspCode() {
		return _rspCode;
	}
	public String getRspInfo() {
		return _rspInfo;
	}
	public void setRspCode(String _rspCode) {
		this._rspCode = _rspCode;
	}
	public void setRspInfo(String _rspInfo) {
		this._rspInfo = _rspInfo;
	}
	public Response()
    {
    }
}
