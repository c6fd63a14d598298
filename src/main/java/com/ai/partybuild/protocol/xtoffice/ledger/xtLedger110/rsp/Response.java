/*
 * Response body for the xtLedger110 paged folder listing: a response code and info, paging values
 * for current page, page size, page count and total, a rootNum value, and a FolderList of
 * FolderInfo entries. All counts are strings that this class neither parses nor reconciles with
 * the number of folders in the list.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger110.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Response extends IBody implements java.io.Serializable {
    private java.lang.String _currentPage;
    
    /**
     * getFolderList returns this exact list, so adding folders through it changes the response; it
     * stays null until setFolderList runs, so readers must check for null.
     */
    private FolderList _folderList;
    
    private java.lang.String _pageCount;
    
    private java.lang.String _pageSize;
    
    private java.lang.String _rootNum;
    
    private java.lang.String _rspCode;
    
    private java.lang.String _rspInfo;
    
    private java.lang.String _total;
    
    public Response() {
    }
    
    public java.lang.String getCurrentPage() {
    	return this._currentPage;
    }
    
    public FolderList getFolderList() {
    	return this._folderList;
    }
    
    public java.lang.String getPageCount() {
    	return this._pageCount;
    }
    
    public java.lang.String getPageSize() {
    	return this._pageSize;
    }
    
    public java.lang.String getRootNum() {
    	return this._rootNum;
    }
    
    public java.lang.String getRspCode() {
    	return this._rspCode;
    }
    
    public java.lang.String getRspInfo() {
    	return this._rspInfo;
    }
    
    public java.lang.String getTotal() {
    	return this._total;
    }
    
    public void setCurrentPage(java.lang.String _currentPage) {
    	this._currentPage = _currentPage;
    }
    
    public void setFolderList(FolderList _folderList) {
    	this._folderList = _folderList;
    }
    
    public void setPageCount(java.lang.String _pageCount) {
    	this._pageCount = _pageCount;
    }
    
    public void setPageSize(java.lang.String _pageSize) {
    	this._pageSize = _pageSize;
    }
    
    public void setRootNum(java.lang.String _rootNum) {
    	this._rootNum = _rootNum;
    }
    
    public void setRspCode(java.lang.String _rspCode) {
    	this._rspCode = _rspCode;
    }
    
    public void setRspInfo(java.lang.String _rspInfo) {
    	this._rspInfo = _rspInfo;
    }
    
    public void setTotal(java.lang.String _total) {
    	this._total = _total;
    }
}
