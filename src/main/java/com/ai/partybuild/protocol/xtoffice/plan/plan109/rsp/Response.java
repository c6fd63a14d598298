package com.ai.partybuild.protocol.xtoffice.plan.plan109.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Paged response for the comment list. The paging values and the total are strings stored as set.
 * Nothing here checks that total, pageCount, pageSize and currentPage agree, or that the list
 * length matches pageSize.
 */
public class Response extends IBody implements Serializable
{

    //构造器
    public Response() 
    {
    } //-- com.ai.partybuild.protocol.xtoffice.plan.plan109.rsp:Response()

    
    //-- 方法定义
    
    /**
     * Returns the value of field 'commentList'.
     * 
     * @return CommentList
     * @return the value of field 'commentList'.
    **/
    public CommentList getCommentList(
    ) {
        // May be null when no list was set, unlike CommentList itself, which always holds a
        // non-null vector. Check for null before reading entries.
        return this._commentList;
    } //-- com.ai.partybuild.protocol.xtoffice.plan.plan109.rsp.CommentList getCommentList() 
    
    /**
     * Returns the value of field 'currentPage'.
     * 
     * @return String
     * @return the value of field 'currentPage'.
    **/
    public String getCurrentPage(
    ) {
        // The paging position is kept as text. Parse it before doing arithmetic such as working
        // out the next page number.
        return this._currentPage;
    } //-- java.lang.String getCurrentPage() 
    
    /**
     * Returns the value of field 'pageCount'.
     * 
     * @return String
     * @return the value of field 'pageCount'.
    **/
    public String getPageCount(
    ) {
        // This class does not derive the page count. If a caller computes it, 45 items at 10 per
        // page need 5 pages, rounding up.
        return this._pageCount;
    } //-- java.lang.String getPageCount() 
    
    /**
     * Returns the value of field 'pageSize'.
     * 
     * @return String
     * @return the value of field 'pageSize'.
    **/
    public String getPageSize(
    ) {
        return this._pageSize;
    } //-- java.lang.String getPageSize() 
    
    /**
     * Returns the value of field 'rspCode'.
     * 
     * @return String
     * @return the value of field 'rspCode'.
    **/
    public String getRspCode(
    ) {
        return this._rspCode;
    } //-- java.lang.String getRspCode() 
    
    /**
     * Returns the value of field 'rspInfo'.
     * 
     * @return String
     * @return the value of field 'rspInfo'.
    **/
    public String getRspInfo(
    ) {
        return this._rspInfo;
    } //-- java.lang.String getRspInfo() 
    
    /**
     * Returns the value of field 'total'.
     * 
     * @return String
     * @return the value of field 'total'.
    **/
    public String getTotal(
    ) {
        return this._total;
    } //-- java.lang.String getTotal() 
    
    /**
     * Sets the value of field 'commentList'.
     * 
     * @param commentList  The value of field 'commentList'.
     */
    public void setCommentList(
            CommentList commentList) {
        this._commentList = commentList;
    } //-- void setCommentList(com.ai.partybuild.protocol.xtoffice.plan.plan109.rsp.CommentList) 
    
    /**
     * Sets the value of field 'currentPage'.
     * 
     * @param currentPage  The value of field 'currentPage'.
     */
    public void setCurrentPage(
            String currentPage) {
        this._currentPage = currentPage;
    } //-- void setCurrentPage(java.lang.String) 
    
    /**
     * Sets the value of field 'pageCount'.
     * 
     * @param pageCount  The value of field 'pageCount'.
     */
    public void setPageCount(
            String pageCount) {
        this._pageCount = pageCount;
    } //-- void setPageCount(java.lang.String) 
    
    /**
     * Sets the value of field 'pageSize'.
     * 
     * @param pageSize  The value of field 'pageSize'.
     */
    public void setPageSize(
            String pageSize) {
        this._pageSize = pageSize;
    } //-- void setPageSize(java.lang.String) 
    
    /**
     * Sets the value of field 'rspCode'.
     * 
     * @param rspCode  The value of field 'rspCode'.
     */
    public void setRspCode(
            String rspCode) {
        this._rspCode = rspCode;
    } //-- void setRspCode(java.lang.String) 
    
    /**
     * Sets the value of field 'rspInfo'.
     * 
     * @param rspInfo  The value of field 'rspInfo'.
     */
    public void setRspInfo(
            String rspInfo) {
        this._rspInfo = rspInfo;
    } //-- void setRspInfo(java.lang.String) 
    
    /**
     * Sets the value of field 'total'.
     * 
     * @param total  The value of field 'total'.
     */
    public void setTotal(
            String total) {
        // The total is text as well, so an empty string and "0" are different values here.
        this._total = total;
    } //-- void setTotal(java.lang.String)
    
    //------字段
    //-- 字段定义
    private CommentList _commentList;
    
    private String _currentPage;
    
    private String _pageCount;
    
    private String _pageSize;
    
    private String _rspCode;
    
    private String _rspInfo;
    
    private String _total;
}
