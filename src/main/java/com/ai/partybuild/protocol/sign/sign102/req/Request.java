/*
 * Holds the inputs of a paged query: an employee code, a year-month, a current page and a page
 * size. All four are strings, so this class checks no number or date format. A field that is never
 * set stays null.
 */
package com.ai.partybuild.protocol.sign.sign102.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {

	private String _currentPage;
	private String _empCode;
	private String _pageSize;
	private String _yearMonth;
	
	public String getCurrentPage() {
		return _currentPage;
	}
	public String getEmpCode() {
		return _empCode;
	}
	public String getPageSize() {
		return _pageSize;
	}
	public String getYearMonth() {
		return _yearMonth;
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
	public void setYearMonth(String yearMonth) {
		this._yearMonth = yearMonth;
	}
	
}
