/*
 * Returns one page of messages: the current page, page size and page count as strings, a response
 * code and text, and a MsgInfoList holding that page's entries. The constructor leaves every field
 * null, the list included, so getMsgInfoList returns null until setMsgInfoList runs, and callers
 * must check before reading MsgInfo entries from it. Paging values are not parsed or compared
 * here, so nothing ensures that the current page lies within the page count or that the list size
 * fits the page size.
 */
package com.ai.partybuild.protocol.send.send101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Response extends IBody implements java.io.Serializable {
    
    private java.lang.String _currentPage;
    
    /**
     * Held by reference: changing a list after passing it to setMsgInfoList, or through the
     * getter, changes what this response carries.
     */
    private MsgInfoList _msgInfoList;
    
    private java.lang.String _pageCount;
    
    private java.lang.String _pageSize;
    
    private java.lang.String _rspCode;
    
    private java.lang.String _rspInfo;
    
    public Response() {
    }
    
    /**
     * 代理获取 _currentPage
     */
    public java.lang.String getCurrentPage() {
        return this._currentPage;
    }
    
    /**
     * 代理获取 _msgInfoList
     */
    public MsgInfoList getMsgInfoList() {
        return this._msgInfoList;
    }
    
    /**
     * 代理获取 _pageCount
     */
    public java.lang.String getPageCount() {
        return this._pageCount;
    }
    
    /**
     * 代理获取 _pageSize
     */
    public java.lang.String getPageSize() {
        return this._pageSize;
    }
    
    /**
     * 代理获取 _rspCode
     */
    public java.lang.String getRspCode() {
        return this._rspCode;
    }
    
    /**
     * 代理获取 _rspInfo
     */
    public java.lang.String getRspInfo() {
        return this._rspInfo;
    }
    
    /**
     * 代理设置 _currentPage
     * @param  argCurrentPage
     */
    public void setCurrentPage(java.lang.String argCurrentPage) {
        this._currentPage = argCurrentPage;
    }
    
    /**
     * 代理设置 _msgInfoList
     * @param  argMsgInfoList
     */
    public void setMsgInfoList(MsgInfoList argMsgInfoList) {
        this._msgInfoList = argMsgInfoList;
    }
    
    /**
     * 代理设置 _pageCount
     * @param  argPageCount
     */
    public void setPageCount(java.lang.String argPageCount) {
        this._pageCount = argPageCount;
    }
    
    /**
     * 代理设置 _pageSize
     * @param  argPageSize
     */
    public void setPageSize(java.lang.String argPageSize) {
        this._pageSize = argPageSize;
    }
    
    /**
     * 代理设置 _rspCode
     * @param  argRspCode
     */
    public void setRspCode(java.lang.String argRspCode) {
        this._rspCode = argRspCode;
    }
    
    /**
     * 代理设置 _rspInfo
     * @param  argRspInfo
     */
    public void setRspInfo(java.lang.String argRspInfo) {
        this._rspInfo = argRspInfo;
    }
    
}
