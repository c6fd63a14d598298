/*
 * Holds one page of the poor105 reply: paging figures, a result code and message, and an
 * InvestigationInfos list of rows. The paging numbers are strings, so nothing here parses them or
 * checks that total, page size and page count agree.
 */
package com.ai.partybuild.protocol.poor.poor105.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Response extends IBody implements Serializable {

	//页号
	private String _currentPage;
	//页大小
	private String _pageSize;
	//总数
	private String _total;
	//总页数
	private String _pageCount;
	//应答代码
	private String _rspCode;
	//应答信息
	private String _rspInfo;
	
	/**
	 * Stays null until setInvestigationInfos is called, so getInvestigationInfos can return null
	 * and callers must check it before reading rows.
	 */
	private InvestigationInfos _investigationInfos;

	public String getCurrentPage() {
		return _currentPage;
	}

	public InvestigationInfos getInvestigationInfos() {
		return _investigationInfos;
	}

	public String getPageCount() {
		return _pageCount;
	}

	public String getPageSize() {
		return _pageSize;
	}

	public String getRspCode() {
		return _rspCode;
	}

	public String getRspInfo() {
		return _rspInfo;
	}

	public String getTotal() {
		return _total;
	}

	public void setCurrentPage(String currentpage) {
		this._currentPage = currentpage;
	}

	/**
	 * Stores the given object by reference, so later changes to that InvestigationInfos list show
	 * through this response.
	 */
	public void setInvestigationInfos(InvestigationInfos investigationinfos) {
		this._investigationInfos = investigationinfos;
	}

	public void setPageCount(String pagecount) {
		this._pageCount = pagecount;
	}

	public void setPageSize(String pagesize) {
		this._pageSize = pagesize;
	}

	public void setRspCode(String rspcode) {
		this._rspCode = rspcode;
	}

	public void setRspInfo(String rspinfo) {
		this._rspInfo = rspinfo;
	}

	public void setTotal(String total) {
		this._total = total;
	}
}
