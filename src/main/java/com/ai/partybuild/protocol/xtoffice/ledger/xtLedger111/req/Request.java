/*
 * Request body carrying an employee code, a folder id and a ledger id as strings. No field is
 * required or checked by this class; each stays null until its setter runs, and the caller decides
 * which combinations are meaningful.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger111.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Request extends IBody implements java.io.Serializable {
    private java.lang.String _empCode;
    
    private java.lang.String _folderId;
    
    private java.lang.String _ledgerId;
    
    public Request() {
    }
    
    public java.lang.String getEmpCode() {
    	return this._empCode;
    }
    
    public java.lang.String getFolderId() {
    	return this._folderId;
    }
    
    public java.lang.String getLedgerId() {
    	return this._ledgerId;
    }
    
    public void setEmpCode(java.lang.String _empCode) {
    	this._empCode = _empCode;
    }
    
    public void setFolderId(java.lang.String _folderId) {
    	this._folderId = _folderId;
    }
    
    public void setLedgerId(java.lang.String _ledgerId) {
    	this._ledgerId = _ledgerId;
    }
}
