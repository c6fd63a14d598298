/*
 * Carries a response code and response info string for the xtLedger111 exchange. Setters store
 * references without checks, so empty or null values pass through to whatever serializes this
 * body.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger111.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Response extends IBody implements java.io.Serializable {
    private java.lang.String _rspCode;
    
    private java.lang.String _rspInfo;
    
    public Response() {
    }
    
    public java.lang.String getRspCode() {
    	return this._rspCode;
    }
    
    public java.lang.String getRspInfo() {
    	return this._rspInfo;
    }
    
    public void setRspCode(java.lang.String _rspCode) {
    	this._rspCode = _rspCode;
    }
    
    public void setRspInfo(java.lang.String _rspInfo) {
    	this._rspInfo = _rspInfo;
    }
}
