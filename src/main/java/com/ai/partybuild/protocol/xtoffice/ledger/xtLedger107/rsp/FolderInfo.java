/*
 * Describes one folder entry as an id, a name and a ledger count, all held as strings with plain
 * accessors.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger107.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * The public isSelect flag has no accessor and is read and written directly; every new instance
 * starts with it false.
 */
public class FolderInfo extends IBody implements Serializable{

	//'文件夹ID'
    private String _folderId;
    //'文件夹名称'
    private String _folderName;
    //'账本数量'
    private String _ledgerNum;
    
  //是否选择
    public boolean isSelect=false;

    	public String getFolderId() {
		return _folderId;
	}


	public String getFolderName() {
		return _folderName;
	}


	public String getLedgerNum() {
		return _ledgerNum;
	}



	public void setFolderId(String value) {
		this._folderId = value;
	}

	public void setFolderName(String value) {
		this._folderName = value;
	}

	public void setLedgerNum(String value) {
		this._ledgerNum = value;
	}



}
