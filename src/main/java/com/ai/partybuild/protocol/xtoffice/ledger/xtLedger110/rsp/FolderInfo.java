/*
 * One folder entry inside the FolderList of the xtLedger110 response, holding a folder id, folder
 * name and ledgerNum, all as strings. ledgerNum is text rather than an int, so it arrives
 * unparsed, and every field is null until set.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger110.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class FolderInfo extends IBody implements java.io.Serializable {
    private java.lang.String _folderId;
    
    private java.lang.String _folderName;
    
    private java.lang.String _ledgerNum;
    
    public FolderInfo() {
    }
    
    public java.lang.String getFolderId() {
    	return this._folderId;
    }
    
    public java.lang.String getFolderName() {
    	return this._folderName;
    }
    
    public java.lang.String getLedgerNum() {
    	return this._ledgerNum;
    }
    
    public void setFolderId(java.lang.String _folderId) {
    	this._folderId = _folderId;
    }
    
    public void setFolderName(java.lang.String _folderName) {
    	this._folderName = _folderName;
    }
    
    public void setLedgerNum(java.lang.String _ledgerNum) {
    	this._ledgerNum = _ledgerNum;
    }
}
