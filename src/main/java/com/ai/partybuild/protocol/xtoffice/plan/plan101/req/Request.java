/*
 * Request body for a paged plan query, carrying the page number, page size, search text, employee
 * code and an operator type, all as strings. The matching plan101 Response returns paging figures,
 * a total and a PlanList of results.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan101.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {
    /**
     * 当前页
     */
    private String _currentPage;

    /**
     * 员工code
     */
    private String _empCode;

    /**
     * Operator type, passed through as a raw string; no values are checked here.
     */
    private String _operatorType;

    /**
     * 每页显示条数

     */
    private String _pageSize;

    /**
     * 查询字段
     */
    private String _searchCode;
    
    /**
     * Paging values stay strings here, so whoever reads them must parse them to numbers; each
     * getter returns null until its setter has run.
     */
    public String getCurrentPage() {
        return this._currentPage;
    }

    public String getEmpCode() {
        return this._empCode;
    }

    public String getOperatorType() {
        return this._operatorType;
    }

    public String getPageSize() {
        return this._pageSize;
    }

    public String getSearchCode() {
        return this._searchCode;
    }


    public void setCurrentPage(String currentPage) {
        this._currentPage = currentPage;
    }

    public void setEmpCode(String empCode) {
        this._empCode = empCode;
    }

    public void setOperatorType(String operatorType) {
        this._operatorType = operatorType;
    }

    public void setPageSize(String pageSize) {
        this._pageSize = pageSize;
    }

    public void setSearchCode(String searchCode) {
        this._searchCode = searchCode;
    }
}
