/*
 * Paged response for matters104: result code and message, paging figures (current page, page size,
 * page count, total) and the AdviceList holding the records of the current page. All figures are
 * separate strings, so nothing here keeps page count consistent with total and page size; for
 * example, a total of 25 with a page size of 10 needs a page count of 3, supplied by whoever fills
 * the object.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters104.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable  {

	/**
	 * Starts null; an AdviceList must be set before records can be added through getAdviceList().
	 */
	private AdviceList _adviceList;
	private String _currentPage;
	private String _pageCount;
	private String _pageSize;
	private String _rspCode;
	private String _rspInfo;
	private String _total;

	/**
	 * 经办人信息
	 */
	public AdviceList getAdviceList() {
		return this._adviceList;
	}

	/**
	 * 当前页
	 */
	public String getCurrentPage() {
		return this._currentPage;
	}

	/**
	 * 总页数
	 */
	public String getPageCount() {
		return this._pageCount;
	}

	/**
	 * 每页记录数
	 */
	public String getPageSize() {
		return this._pageSize;
	}

	/**
	 * 响应码
	 */
	public String getRspCode() {
		return this._rspCode;
	}

	/**
	 * 响应信息
	 */
	public String getRspInfo() {
		return this._rspInfo;
	}

	/**
	 * 总记录数
	 */
	public String getTotal() {
		return this._total;
	}

	/**
	 * 经办人信息
	 */
	public void setAdviceList(AdviceList value) {
		// Stores the reference passed in, so later changes to that AdviceList show through this
		// response.
		this._adviceList = value;
	}

	/**
	 * 当前页
	 */
	public void setCurrentPage(String value) {
		this._currentPage = value;
	}

	/**
	 * 总页数
	 */
	public void setPageCount(String value) {
		this._pageCount = value;
	}

	/**
	 * 每页记录数
	 */
	public void setPageSize(String value) {
		this._pageSize = value;
	}

	/**
	 * 响应码
	 */
	public void setRspCode(String value) {
		this._rspCode = value;
	}

	/**
	 * 响应信息
	 */
	public void setRspInfo(String value) {
		this._rspInfo = value;
	}

	/**
	 * 总记录数
	 */
	public void setTotal(String value) {
		this._total = value;
	}

}
