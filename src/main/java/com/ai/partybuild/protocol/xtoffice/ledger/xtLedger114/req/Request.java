/*
 * Holds a paged search query with the same shape as the matters query: page number, page size,
 * search text and employee code. All four are strings, stored and returned as given with no
 * defaults, so any field left unset reads back as null.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger114.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {
	private String _currentPage;
	private String _empCode;
	private String _pageSize;
	private String _searchCode;
	public String getCurrentPage() {
		return this._currentPage;
	}
	public String getEmpCode() {
		return this._empCode;
	}
	public String getPageSize() {
		return this._pageSize;
	}
	public String getSearchCode() {
		return this._searchCode;
	}
	public void setCurrentPage(final String currentPage) {
		this._currentPage = currentPage;
	}
	public void setEmpCode(final String empCode) {
		this._empCode = empCode;
	}
	public void setPageSize(final String pageSize) {
		this._pageSize = pageSize;
	}
	public void setSearchCode(final String searchCode) {
		this._searchCode = searchCode;
	}
}
