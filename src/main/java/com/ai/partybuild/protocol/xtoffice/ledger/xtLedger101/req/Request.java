/*
 * Carries folderCode, searchCode, empCode and the paging pair currentPage and pageSize as strings
 * on an IBody subclass. Each field starts null and is set only through its setter.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger101.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable{
    public Request() {
    }
    /**
     * All five values, the paging numbers included, are held as strings and are not validated
     * here; a field that is never set stays null.
     */
    private String _folderCode;
    private String _searchCode;
    private String _empCode;
    /**
     * currentPage and pageSize are stored exactly as given, with no defaults applied when they are
     * missing or zero.
     */
    private String _currentPage;
    private String _pageSize;
    
    public String getFolderCode() {
        return _folderCode;
    }
    public String getSearchCode() {
        return _searchCode;
    }
    public String getCurrentPage() {
        return _currentPage;
    }
    public String getEmpCode() {
        return _empCode;
    }
    public String getPageSize() {
        return _pageSize;
    }
    public void setFolderCode(String _folderCode) {
        this._folderCode = _folderCode;
    }
    public void setSearchCode(String _searchCode) {
        this._searchCode = _searchCode;
    }
    public void setCurrentPage(String _currentPage) {
        this._currentPage = _currentPage;
    }
    public void setEmpCode(String _empCode) {
        this._empCode = _empCode;
    }
    public void setPageSize(String _pageSize) {
        this._pageSize = _pageSize;
    }
}
