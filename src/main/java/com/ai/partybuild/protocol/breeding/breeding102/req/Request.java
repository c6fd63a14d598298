/*
 * Request body for a paged query keyed by an employee code. Besides the page number and page size,
 * it carries both a month value and a start and end date pair. Each field is a String with a plain
 * getter and setter, and nothing here links the month to the dates.
 */
package com.ai.partybuild.protocol.breeding.breeding102.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {

	private String _currentPage;

	private String _empCode;

	/**
	 * Neither date is parsed or compared, so an end date earlier than the start date, or an empty
	 * value, is passed on as it stands.
	 */
	private String _endDate;

	private String _month;

	private String _pageSize;

	private String _startDate;

	public String getCurrentPage() {
		return _currentPage;
	}

	public String getEmpCode() {
		return _empCode;
	}

	public String getEndDate() {
		return _endDate;
	}

	public String getMonth() {
		return _month;
	}

	public String getPageSize() {
		return _pageSize;
	}

	public String getStartDate() {
		return _startDate;
	}

	public void setCurrentPage(String currentPage) {
		_currentPage = currentPage;
	}

	public void setEmpCode(String empCode) {
		_empCode = empCode;
	}

	public void setEndDate(String endDate) {
		_endDate = endDate;
	}

	public void setMonth(String month) {
		_month = month;
	}

	public void setPageSize(String pageSize) {
		_pageSize = pageSize;
	}

	public void setStartDate(String startDate) {
		_startDate = startDate;
	}

	
	
}
