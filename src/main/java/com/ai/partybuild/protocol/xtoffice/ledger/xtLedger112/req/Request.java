/*
 * Request body for a paged search: an employee code, a search code, and paging values for current
 * page and page size. Paging values are strings rather than ints, so a reader must parse them and
 * cope with null or non-numeric text; this class applies no default page, size limit or search
 * filter itself.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger112.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Request extends IBody implements java.io.Serializable {
    private java.lang.String _currentPage;
    
    private java.lang.String _empCode;
    
    private java.lang.String _pageSize;
    
    private java.lang.String _searchCode;
    
    public Request() {
    }
    
    public java.lang.String getCurrentPage() {
    	return this._currentPage;
    }
    
    public java.lang.String getEmpCode() {
    	return this._empCode;
    }
    
    public java.lang.String getPageSize() {
    	return this._pageSize;
    }
    
    public java.lang.String getSearchCode() {
    	return this._searchCode;
    }
    
    public void setCurrentPage(java.lang.String _currentPage) {
    	this._currentPage = _currentPage;
    }
    
    public void setEmpCode(java.lang.String _empCode) {
    	this._empCode = _empCode;
    }
    
    public void setPageSize(java.lang.String _pageSize) {
    	this._pageSize = _pageSize;
    }
    
    public void setSearchCode(java.lang.String _searchCode) {
    	this._searchCode = _searchCode;
    }
}
