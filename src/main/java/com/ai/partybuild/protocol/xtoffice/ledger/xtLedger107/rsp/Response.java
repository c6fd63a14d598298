/*
 * Carries a paged result: a page number, page size, page count and total, all as strings, together
 * with a folder list, a ledger list and a result code and message. Each field is set and read
 * through its own plain accessor, with no checks and no derivation between fields. The two lists
 * are separate objects, each holding its own entries.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger107.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable{

	//'当前页'
    private String _currentPage;
    //'文件夹列表'
    private FolderList _folderList;
    //'账本列表'
    private LedgerList _ledgerList;
    //'总页数'
    private String _pageCount;
    //'每页显示数'
    private String _pageSize;
    //'code'
    private String _rspCode;
    //'提示信息'
    private String _rspInfo;
    //'总数'
    private String _total;

    	/**
    	 * The paging values are stored as given; nothing here computes page count from total and
    	 * page size or checks that they agree.
    	 */
    	public String getCurrentPage() {
		return _currentPage;
	}


	/**
	 * Returns null until a list is set; an empty folder result and an absent one are only told
	 * apart by whether the list was set at all.
	 */
	public FolderList getFolderList() {
		return _folderList;
	}


	public LedgerList getLedgerList() {
		return _ledgerList;
	}


	public String getPageCount() {
		return _pageCount;
	}


	public String getPageSize() {
		return _pageSize;
	}


	public String getRspCode() {
		return _rspCode;
	}


	public String getRspInfo() {
		return _rspInfo;
	}


	public String getTotal() {
		return _total;
	}



	public void setCurrentPage(String value) {
		this._currentPage = value;
	}

	/**
	 * Stores the caller's list object itself, so later changes through either reference are seen
	 * by both.
	 */
	public void setFolderList(FolderList value) {
		this._folderList = value;
	}

	public void setLedgerList(LedgerList value) {
		this._ledgerList = value;
	}

	public void setPageCount(String value) {
		this._pageCount = value;
	}

	public void setPageSize(String value) {
		this._pageSize = value;
	}

	public void setRspCode(String value) {
		this._rspCode = value;
	}

	public void setRspInfo(String value) {
		this._rspInfo = value;
	}

	public void setTotal(String value) {
		this._total = value;
	}



}
