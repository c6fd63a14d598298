/*
 * Reply to the paged plan query: a response code and message, the paging figures (current page,
 * page size, page count, total) and a PlanList of results. All the figures are strings, and
 * nothing here checks that they agree with one another.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable {
    /**
     * 当前页
     */
    private String _currentPage;

    /**
     * 总页
     */
    private String _pageCount;

    /**
     * 页显示条数
     */
    private String _pageSize;

    /**
     * Result rows for this page; the field stays null until setPlanList runs, as no empty list is
     * created by default.
     */
    private PlanList _planList;

    /**
     * 应答编码
     */
    private String _rspCode;

    /**
     * 应答信息
     */
    private String _rspInfo;

    /**
     * 总条数
     */
    private String _total;
    
    public String getCurrentPage() {
        return this._currentPage;
    }

    /**
     * Page count is stored as it was given, not computed from total and page size.
     */
    public String getPageCount() {
        return this._pageCount;
    }

    public String getPageSize() {
        return this._pageSize;
    }

    public PlanList getPlanList() {
        return this._planList;
    }

    public String getRspCode() {
        return this._rspCode;
    }

    public String getRspInfo() {
        return this._rspInfo;
    }

    public String getTotal() {
        return this._total;
    }


    public void setCurrentPage(String currentPage) {
        this._currentPage = currentPage;
    }

    public void setPageCount(String pageCount) {
        this._pageCount = pageCount;
    }

    public void setPageSize(String pageSize) {
        this._pageSize = pageSize;
    }

    public void setPlanList(PlanList planList) {
        this._planList = planList;
    }

    public void setRspCode(String rspCode) {
        this._rspCode = rspCode;
    }

    public void setRspInfo(String rspInfo) {
        this._rspInfo = rspInfo;
    }

    public void setTotal(String total) {
        this._total = total;
    }
}
