/*
 * Carries a paged search query as three string fields: which page, how many entries per page, and
 * a search code. Page values are kept as text, so any numeric parsing or range checking is left to
 * whoever reads them.
 */
package com.ai.partybuild.protocol.contacts.contacts104.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Request extends IBody implements java.io.Serializable {
	
	private java.lang.String _currentPage;

	private java.lang.String _pageSize;

	private java.lang.String _searchCode;

	public Request() {
	}

	public java.lang.String getCurrentPage() {
		return this._currentPage;
	}

	public java.lang.String getPageSize() {
		return this._pageSize;
	}

	public java.lang.String getSearchCode() {
		return this._searchCode;
	}

	public void setCurrentPage(java.lang.String currentPage) {
		this._currentPage = currentPage;
	}

	public void setPageSize(java.lang.String pageSize) {
		this._pageSize = pageSize;
	}

	public void setSearchCode(java.lang.String searchCode) {
		this._searchCode = searchCode;
	}

}
