/*
 * Holds rspCode, rspInfo, the paging strings currentPage, pageCount, pageSize and total, and a
 * PlanList of PlanInfo entries, each stored and returned unchanged by plain accessors. The paging
 * values are text, so nothing here checks that they agree, for example that total 25 with pageSize
 * 10 gives pageCount 3.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 响应结果
 */
public class Response extends IBody implements Serializable{
	
	private String _rspCode;
	
	private String _rspInfo;
	
	private String _currentPage;
	
	private String _pageCount;
	
	private String _pageSize;
	
	private String _total;
	
	/**
	 * Stays null until setPlanList runs, which is a different state from a PlanList whose count is
	 * zero.
	 */
	private PlanList _planList;

	public String getCurrentPage() {
		return _currentPage;
	}

	public String getPageCount() {
		return _pageCount;
	}

	public String getPageSize() {
		return _pageSize;
	}

	public PlanList getPlanList() {
		return _planList;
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

	public void setPageCount(String _pageCount) {
		this._pageCount = _pageCount;
	}

	public void setPageSize(String _pageSize) {
		this._pageSize = _pageSize;
	}

	public void setPlanList(PlanList _planList) {
		this._planList = _planList;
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
