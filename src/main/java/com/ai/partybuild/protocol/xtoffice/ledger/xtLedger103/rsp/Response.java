/*
 * Serializable xtLedger103 response body: a CommentList plus six strings for the paging figures
 * and a result code and text, all passed through getters and setters without checks or conversion.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Response extends IBody implements java.io.Serializable {

	/**
	 * Unlike CommentList's own Vector, this reference starts null and stays null until
	 * setCommentList is called, so callers of getCommentList must handle a missing list.
	 */
	private CommentList _commentList;
	private String _currentPage;
	private String _pageCount;
	private String _pageSize;
	private String _rspCode;
	private String _rspInfo;
    /**
     * _total, _pageCount and the other paging values are independent strings, and nothing here
     * keeps them consistent with the size of the comment list.
     */
    private String _total;
    
    public CommentList getCommentList(){
    	return _commentList;
    }
    
    public String getCurrentPage(){
    	return _currentPage;
    }
    
    public String getPageCount(){
    	return _pageCount;
    }
    
    public String getPageSize(){
    	return _pageSize;
    }
    
    public String getRspCode(){
    	return _rspCode;
    }
    
    public String getRspInfo(){
    	return _rspInfo;
    }
    
    public String getTotal(){
    	return _total;
    }
    
    public void setCommentList(CommentList commentList){
    	_commentList = commentList;
    }
    
    public void setCurrentPage(String currentPage){
    	_currentPage = currentPage;
    }
    
    public void setPageCount(String pageCount){
    	_pageCount = pageCount;
    }
    
    public void setPageSize(String pageSize){
    	_pageSize = pageSize;
    }
    
    public void setRspCode(String rspCode){
    	_rspCode = rspCode;
    }
    
    public void setRspInfo(String rspInfo){
    	_rspInfo = rspInfo;
    }
    
    public void setTotal(String total){
    	_total = total;
    }
}
