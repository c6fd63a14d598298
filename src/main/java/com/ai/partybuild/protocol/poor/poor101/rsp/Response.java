/*
 * Paged result for poor101. It holds the return code and extra info, the current page, the page
 * size, the total page count and the overall match count, plus the PoorInfos list for this page.
 * All counters are strings and are not checked against each other or against the list size.
 * PoorInfos is not created here, so getPoorInfos returns null until it is set.
 */
package com.ai.partybuild.protocol.poor.poor101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody
        implements Serializable 
{
    public Response(){
        super();
    }
    /**
     * 当前页数
     */
    private String _currentPage;

    /**
     * 总页数
     */
    private String _pageCount;

    /**
     * 每页条数
     */
    private String _pageSize;

    private PoorInfos _poorInfos;

    /**
     * 业务处理返回码
     */
    private String _rspCode;

    /**
     * 附加信息
     */
    private String _rspInfo;

    /**
     * 查询结果总数
     */
    private String _total;

    //-- methods
    public String getCurrentPage() {
        return _currentPage;
    }

    public String getPageCount() {
        return _pageCount;
    }

    public String getPageSize() {
        return _pageSize;
    }

    public PoorInfos getPoorInfos() {
        return _poorInfos;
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

    public void setCurrentPage(String currentPage) {
        this._currentPage = currentPage;
    }

    public void setPageCount(String pageCount) {
        // For example, 45 matches at a page size of 10 would fill 5 pages, but this class stores
        // whatever page count it is given.
        this._pageCount = pageCount;
    }

    public void setPageSize(String pageSize) {
        this._pageSize = pageSize;
    }

    public void setPoorInfos(PoorInfos poorInfos) {
        // Keeps the passed reference, so later edits to that PoorInfos also show in this response.
        this._poorInfos = poorInfos;
    }

    public void setRspCode(String rspCode) {
        this._rspCode = rspCode;
    }

    public void setRspInfo(String rspInfo) {
        this._rspInfo = rspInfo;
    }

    public void setTotal(String total) {
        // The overall match count may exceed the number of records in PoorInfos, which holds only
        // the current page.
        this._total = total;
    }
}
