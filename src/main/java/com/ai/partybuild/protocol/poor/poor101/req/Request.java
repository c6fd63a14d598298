/*
 * Query request for poor101. It names the asking employee, the page to return and the page size,
 * plus a condition and a type for filtering poor households. Paging values are kept as strings,
 * and this class does no parsing or range checking.
 */
package com.ai.partybuild.protocol.poor.poor101.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody
        implements Serializable 
{
    public Request(){
        super();
    }
    /**
     * 当前页数
     */
    private String _currentPage;

    /**
     * 员工编号
     */
    private String _empCode;

    /**
     * 每页条数
     */
    private String _pageSize;

    /**
     * 查询贫困户条件
     */
    private String _queryPoorCondition;

    /**
     * 查询贫困户类型
     */
    private String _queryPoorType;

    //-- methods
    public String getCurrentPage() {
        return _currentPage;
    }

    public String getEmpCode() {
        return _empCode;
    }

    public String getPageSize() {
        return _pageSize;
    }

    public String getQueryPoorCondition() {
        return _queryPoorCondition;
    }

    public String getQueryPoorType() {
        return _queryPoorType;
    }

    public void setCurrentPage(String currentPage) {
        // A value such as "2" is stored as text and never converted here.
        this._currentPage = currentPage;
    }

    public void setEmpCode(String empCode) {
        this._empCode = empCode;
    }

    public void setPageSize(String pageSize) {
        // Page size is likewise text, so "10" and "abc" are both accepted.
        this._pageSize = pageSize;
    }

    public void setQueryPoorCondition(String queryPoorCondition) {
        // Condition and type are separate fields, and both are passed through unchanged.
        this._queryPoorCondition = queryPoorCondition;
    }

    public void setQueryPoorType(String queryPoorType) {
        this._queryPoorType = queryPoorType;
    }
}
