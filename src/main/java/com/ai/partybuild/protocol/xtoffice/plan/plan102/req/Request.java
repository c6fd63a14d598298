/*
 * Request body for a second paged plan query, like the plan101 request but with a plan type in
 * place of the operator type; it carries page number, page size, search text and employee code as
 * strings.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan102.req;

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
     * 每页显示条数
     */
    private String _pageSize;

    /**
     * Plan type, passed through unchanged; its allowed values are not checked here.
     */
    private String _planType;

    /**
     * 查询字段
     */
    private String _searchCode;
    
    /**
     * Page values are kept and returned as the strings that were set; each getter returns null
     * until its setter has run.
     */
    public String getCurrentPage() {
        return this._currentPage;
    }

    public String getEmpCode() {
        return this._empCode;
    }

    public String getPageSize() {
        return this._pageSize;
    }

    public String getPlanType() {
        return this._planType;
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

    public void setPageSize(String pageSize) {
        this._pageSize = pageSize;
    }

    public void setPlanType(String planType) {
        this._planType = planType;
    }

    public void setSearchCode(String searchCode) {
        this._searchCode = searchCode;
    }
}
