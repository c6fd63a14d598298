/*
 * Holds the three string inputs of the xtLedger103 request body: a ledger id, a current page and a
 * page size. Each is a plain get/set property on an IBody, with no parsing or checks, so any of
 * them may be null.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger103.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Request extends IBody implements java.io.Serializable {

	private String _currentPage;
	private String _ledgerId;
	private String _pageSize;
	
	public String getCurrentPage(){
		return _currentPage;
	}
	
	public String getLedgerId(){
		return _ledgerId;
	}
	
	public String getPageSize(){
		return _pageSize;
	}
	
	public void setCurrentPage(String currentPage){
		_currentPage = currentPage;
	}
	
	public void setLedgerId(String ledgerId){
		_ledgerId = ledgerId;
	}
	
	public void setPageSize(String pageSize){
		_pageSize = pageSize;
	}
}
