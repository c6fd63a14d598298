/*
 * Request body naming an employee code together with a folder, given by both an id and a name, all
 * as strings. Setters store each value unchanged and getters hand it back, so nothing here ensures
 * the id and name belong to the same folder.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger109.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Request extends IBody implements java.io.Serializable {
    private java.lang.String _empCode;
    
    private java.lang.String _folderId;
    
    private java.lang.String _folderName;
    
    public Request() {
    }
    
    public java.lang.String getEmpCode() {
    	return this._empCode;
    }
    
    public java.lang.String getFolderId() {
    	return this._folderId;
    }
    
    public java.lang.String getFolderName() {
    	return this._folderName;
    }
    
    public void setEmpCode(java.lang.String _empCode) {
    	this._empCode = _empCode;
    }
    
    public void setFolderId(java.lang.String _folderId) {
    	this._folderId = _folderId;
    }
    
    public void setFolderName(java.lang.String _folderName) {
    	this._folderName = _folderName;
    }
}
