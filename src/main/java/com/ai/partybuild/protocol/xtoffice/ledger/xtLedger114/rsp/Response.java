/*
 * Returns one page of plans together with current page, page size, page count, total, a response
 * code and a message. Every scalar is a string set and read back unchanged. The PlanList is null
 * until setPlanList is called.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger114.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable {
	private String _currentPage;
	private String _pageCount;
	private String _pageSize;
	/**
	 * Stored by reference, so edits to the list after it is set are visible through this response.
	 */
	private PlanList _planList;
	private String _rspCode;
	private String _rspInfo;
	private String _total;
	public String getCurrentPage() {
		return this._currentPage;
	}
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
	public void setCurrentPage(final String currentPage) {
		this._currentPage = currentPage;
	}
	public void setPageCount(final String pageCount) {
		this._pageCount = pageCount;
	}
	public void setPageSize(final String pageSize) {
		this._pageSize = pageSize;
	}
	public void setPlanList(final PlanList planList) {
		this._planList = planList;
	}
	public void setRspCode(final String rspCode) {
		this._rspCode = rspCode;
	}
	public void setRspInfo(final String rspInfo) {
		this._rspInfo = rspInfo;
	}
	public void setTotal(final String total) {
		this._total = total;
	}
}
