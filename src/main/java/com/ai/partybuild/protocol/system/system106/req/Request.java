/*
 * Home-page query input: an employee code plus paging values, all kept as Strings that the setters
 * store and the getters return without checks.
 */
package com.ai.partybuild.protocol.system.system106.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 请求参数：首页查询
 */
public class Request extends IBody implements Serializable{
	
	/**
	 * 当前页码
	 */
	private String _currentPage;
	
	/**
	 * 员工编码
	 */
	private String _empCode;
	
	/**
	 * 每页记录条数
	 */
	private String _pageSize;
	
	/**
	 * The page number and page size stay strings, so parsing them and checking their ranges happen
	 * wherever they are read, not here.
	 */
	public String getCurrentPage() {
		return _currentPage;
	}
	public String getEmpCode() {
		return _empCode;
	}
	public String getPageSize() {
		return _pageSize;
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

	

}
