/*
 * Carries planId together with currentPage and pageSize on an IBody subclass, all stored as
 * strings.
 */
package com.ai.partybuild.protocol.workPlan.workPlan105.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 查看工作计划评论列表
 */
public  class Request extends IBody implements Serializable{
	
	public Request() {
	}

	/**
	 * The paging values are kept as unparsed strings; nothing here checks that they are numeric or
	 * positive, so any conversion happens wherever they are read.
	 */
	private String _currentPage;
    private String _pageSize;
	private String _planId;
	

	public String getCurrentPage() {
		return _currentPage;
	}
	
	public String getPageSize() {
		return _pageSize;
	}
	public String getPlanId() {
		return _planId;
	}
	public void setCurrentPage(String _currentPage) {
		this._currentPage = _currentPage;
	}
	
	public void setPageSize(String _pageSize) {
		this._pageSize = _pageSize;
	}
	public void setPlanId(String _planId) {
		this._planId = _planId;
	}
}
