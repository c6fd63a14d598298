/*
 * Request body for matters104, naming a matter and asking for one page of its results by page
 * number and page size.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters104.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable  {
	/**
	 * Paging values are strings, not numbers; nothing here checks that they parse or are positive,
	 * and null means the field was never set.
	 */
	private String _currentPage;
	/**
	 * Same matter identifier that the matters103 request carries, stored without any check.
	 */
	private String _mattersId;
	private String _pageSize;

	/**
	 * 当前页
	 */
	public String getCurrentPage() {
		return this._currentPage;
	}

	/**
	 * 事件编号
	 */
	public String getMattersId() {
		return this._mattersId;
	}

	/**
	 * 每页条数
	 */
	public String getPageSize() {
		return this._pageSize;
	}

	/**
	 * 当前页
	 */
	public void setCurrentPage(String value) {
		this._currentPage = value;
	}

	/**
	 * 事件编号
	 */
	public void setMattersId(String value) {
		this._mattersId = value;
	}

	/**
	 * 每页条数
	 */
	public void setPageSize(String value) {
		this._pageSize = value;
	}
}
