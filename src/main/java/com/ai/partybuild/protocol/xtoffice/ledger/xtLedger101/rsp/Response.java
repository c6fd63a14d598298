/*
 * Response body for a page of ledgers: a return code and message, paging values, and a LedgerList
 * of LedgerInfo records, each with its own AttachList. All scalar values, paging included, are
 * strings with plain accessors and no parsing or range checks.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable{
    /**
    * 返回代码
     */
    private String _rspCode;
    /**
     * 返回报文
     */
    private String _rspInfo;
    /**
     * Total count as sent, held as text; nothing here relates it to the page values.
     */
    private String _total;
    /**
     * 当前页数
     */
    private String _currentPage;
    /**
     * 每页显示的数量
     */
    private String _pageSize;
    /**
     * Number of pages as text; it is neither computed from the total and page size nor checked
     * against them.
     */
    private String _pageCount;
    /**
     * 台账列表
     */
    private LedgerList _ledgerList;

    public Response() {
    }

    public LedgerList getLedgerList() {
        return _ledgerList;
    }

    public String getCurrentPage() {
        return _currentPage;
    }

    public String getPageCount() {
        return _pageCount;
    }

    public String getPageSize() {
        return _pageSize;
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

    public void setCurrentPage(String _currentPage) {
        this._currentPage = _currentPage;
    }

    public void setLedgerList(LedgerList _ledgerList) {
        this._ledgerList = _ledgerList;
    }

    public void setPageCount(String _pageCount) {
        this._pageCount = _pageCount;
    }

    public void setPageSize(String _pageSize) {
        this._pageSize = _pageSize;
    }

    public void setRspCode(String _rspCode) {
        this._rspCode = _rspCode;
    }

    public void setRspInfo(String _rspInfo) {
        this._rspInfo = _rspInfo;
    }

    public void setTotal(String _total) {
        this._total = _total;
    }

}
