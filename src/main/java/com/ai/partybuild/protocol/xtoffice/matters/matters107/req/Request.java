/*
 * Holds the inputs of a paged lookup in a serializable IBody subclass: an employee code, a search
 * code, a search type, the wanted page and the page size, all as strings.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters107.req;

import com.ai.commonframe.jsonmodel.core.IBody;

/**
 * 事项查询请求参数
 * 
 */
public class Request extends IBody implements java.io.Serializable {
	/**
	 * The page number and page size are kept as text, so parsing them and handling null or
	 * non-numeric values is up to whoever reads this object.
	 */
	private String _currentPage;
	private String _empCode;
	private String _pageSize;
	private String _searchCode;
	private String _searchType;
	public String getCurrentPage() {
		return _currentPage;
	}
	public String getEmpCode() {
		return _empCode;
	}
	public String getPageSize() {
		return _pageSize;
	}
	public String getSearchCode() {
		return _searchCode;
	}
	public String getSearchType() {
		return _searchType;
	}
	public void setCurrentPage(String currentPage) {
		this._currentPage = currentPage;
	}
	public void setEmpCode(String empCode) {
		this._empCode = empCode;
	}
	public void setPageSize(String pageSize) {
		this._pageSize = pageSize;
	}
	public void setSearchCode(String searchCode) {
		this._searchCode = searchCode;
	}
	public void setSearchType(String searchType) {
		this._searchType = searchType;
	}
	

	
}
