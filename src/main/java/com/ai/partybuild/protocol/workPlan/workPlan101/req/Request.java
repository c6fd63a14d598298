/*
 * Carries a workPlan101 query: an employee code, a plan type and paging values. It is a plain bean
 * with unchecked setters.
 */
package com.ai.partybuild.protocol.workPlan.workPlan101.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {
	/**
	 * The page number and page size are Strings rather than ints, so numeric parsing and range
	 * rules are left to whoever reads them.
	 */
	private String _currentPage;
	private String _empCode;
	private String _pageSize;
	private String _planType;
	
	public Request() {
	} 
	
	public String getCurrentPage() {
		return _currentPage;
	}
	
	public String getEmpCode() {
		return _empCode;
	}
	
	public String getPageSize() {
		return _pageSize;
	}
	
	public String getPlanType() {
		return _planType;
	}
	
	public void setCurrentPage(
			String currentPage) {
		this._currentPage = currentPage;
	}
	
	public void setEmpCode(
			String empCode) {
		this._empCode = empCode;
	}
	
	public void setPageSize(
			String pageSize) {
		this._pageSize = pageSize;
	}
	
	public void setPlanType(
			String planType) {
		this._planType = planType;
	}
	
}
