/*
 * Request body for a paged query: an employee code, a year-month value, and a page number and page
 * size. It extends IBody and exposes plain getters and setters.
 */
package com.ai.partybuild.protocol.breeding.breeding101.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {

	/**
	 * Every field is a String stored exactly as set, with no parsing or range check. A field left
	 * unset stays null, and a page number such as "0" or "-1" passes through unchanged.
	 */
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
		_currentPage = currentPage;
	}

	public void setEmpCode(String empCode) {
		_empCode = empCode;
	}

	public void setPageSize(String pageSize) {
		_pageSize = pageSize;
	}

	public void setYearMonth(String yearMonth) {
		_yearMonth = yearMonth;
	}
	
	
	
}
