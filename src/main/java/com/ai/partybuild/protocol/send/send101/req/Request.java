/*
 * Holds the inputs of a paged message query: an operator code and type plus a current page and a
 * page size, each a string stored and returned unchanged by plain accessors. Nothing here checks
 * that the paging values are numeric or positive, so code that builds or reads a request must
 * parse them and handle null.
 */
package com.ai.partybuild.protocol.send.send101.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Request extends IBody implements java.io.Serializable {
    
    private java.lang.String _currentPage;
    
    private java.lang.String _operatorCode;
    
    private java.lang.String _operatorType;
    
    /**
     * Stored as text. Converting it to a number, and rejecting values such as "0" or "abc", is
     * left to whoever reads it.
     */
    private java.lang.String _pageSize;
    
    public Request() {
    }
    
    /**
     * 代理获取 _currentPage
     */
    public java.lang.String getCurrentPage() {
        return this._currentPage;
    }
    
    /**
     * 代理获取 _operatorCode
     */
    public java.lang.String getOperatorCode() {
        return this._operatorCode;
    }
    
    /**
     * 代理获取 _operatorType
     */
    public java.lang.String getOperatorType() {
        return this._operatorType;
    }
    
    /**
     * 代理获取 _pageSize
     */
    public java.lang.String getPageSize() {
        return this._pageSize;
    }
    
    /**
     * 代理设置 _currentPage
     * @param  argCurrentPage
     */
    public void setCurrentPage(java.lang.String argCurrentPage) {
        this._currentPage = argCurrentPage;
    }
    
    /**
     * 代理设置 _operatorCode
     * @param  argOperatorCode
     */
    public void setOperatorCode(java.lang.String argOperatorCode) {
        this._operatorCode = argOperatorCode;
    }
    
    /**
     * 代理设置 _operatorType
     * @param  argOperatorType
     */
    public void setOperatorType(java.lang.String argOperatorType) {
        this._operatorType = argOperatorType;
    }
    
    /**
     * 代理设置 _pageSize
     * @param  argPageSize
     */
    public void setPageSize(java.lang.String argPageSize) {
        this._pageSize = argPageSize;
    }
    
}
