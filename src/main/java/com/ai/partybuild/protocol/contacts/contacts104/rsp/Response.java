/*
 * Carries the reply to the paged contact search: a result code and message, paging figures
 * (current page, page size, page count, total) kept as strings, and an OperatorList with the
 * page's entries. The constructor sets nothing, so every field, the list included, is null until
 * its setter runs. Readers should test getOperatorList for null before iterating.
 */
package com.ai.partybuild.protocol.contacts.contacts104.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Response extends IBody implements java.io.Serializable {

	private java.lang.String _currentPage;

	/**
	 * Stored by reference: setOperatorList keeps the caller's list, so later changes to that list
	 * show through this response.
	 */
	private OperatorList _operatorList;

	private java.lang.String _pageCount;

	private java.lang.String _pageSize;

	private java.lang.String _rspCode;

	private java.lang.String _rspInfo;

	private java.lang.String _total;

	public Response() {
	}

	public java.lang.String getCurrentPage() {
		return this._currentPage;
	}

	public OperatorList getOperatorList() {
		return this._operatorList;
	}

	public java.lang.String getPageCount() {
		return this._pageCount;
	}

	public java.lang.String getPageSize() {
		return this._pageSize;
	}

	public java.lang.String getRspCode() {
		return this._rspCode;
	}

	public java.lang.String getRspInfo() {
		return this._rspInfo;
	}

	public java.lang.String getTotal() {
		return this._total;
	}

	public void setCurrentPage(java.lang.String currentPage) {
		this._currentPage = currentPage;
	}

	public void setOperatorList(OperatorList operatorList) {
		this._operatorList = operatorList;
	}

	public void setPageCount(java.lang.String pageCount) {
		this._pageCount = pageCount;
	}

	public void setPageSize(java.lang.String pageSize) {
		this._pageSize = pageSize;
	}

	public void setRspCode(java.lang.String rspCode) {
		this._rspCode = rspCode;
	}

	public void setRspInfo(java.lang.String rspInfo) {
		this._rspInfo = rspInfo;
	}

	public void setTotal(java.lang.String total) {
		this._total = total;
	}

}
