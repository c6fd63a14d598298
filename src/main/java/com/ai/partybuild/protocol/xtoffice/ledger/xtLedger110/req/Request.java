/*
 * Request body carrying an employee code plus paging values, current page and page size. All three
 * are held as strings, not numbers, so whoever reads them must parse them and handle null or
 * non-numeric text; no defaults or ranges are applied here.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger110.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Request extends IBody implements java.io.Serializable {
    private java.lang.String _currentPage;
    
    private java.lang.String _empCode;
    
    private java.lang.String _pageSize;
    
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
    
    public void setCurrentPage(java.lang.String _currentPage) {
    	this._currentPage = _currentPage;
    }
    
    public void setEmpCode(java.lang.String _empCode) {
    	this._empCode = _empCode;
    }
    
    public void setPageSize(java.lang.String _pageSize) {
    	this._pageSize = _pageSize;
    }
}
