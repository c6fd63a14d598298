/*
 * Returns one page of matters: the entry list together with paging figures (current page, page
 * size, page count and total) and a response code and message. All scalar values are strings
 * passed through without checks. The MattersList is stored exactly as given and stays null until
 * setMattersList is called, so readers must handle a missing list.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger113.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable {
	private String _currentPage;
	/**
	 * Held by reference, not copied, so changes made through the list object show up in this
	 * response as well.
	 */
	private MattersList _mattersList;
	private String _pageCount;
	private String _pageSize;
	private String _rspCode;
	private String _rspInfo;
	private String _total;
	public String getCurrentPage() {
		return this._currentPage;
	}
	public MattersList getMattersList() {
		return this._mattersList;
	}
	public String getPageCount() {
		return this._pageCount;
	}
	public String getPageSize() {
		return this._pageSize;
	}
	public String getRspCode() {
		return this._rspCode;
	}
	public String getRspInfo() {
		return this._rspInfo;
	}
	public String getTotal() {
		return this._total;
	}
	public void setCurrentPage(final String currentPage) {
		this._currentPage = currentPage;
	}
	public void setMattersList(final MattersList mattersList) {
		this._mattersList = mattersList;
	}
	public void setPageCount(final String pageCount) {
		this._pageCount = pageCount;
	}
	public void setPageSize(final String pageSize) {
		this._pageSize = pageSize;
	}
	public void setRspCode(final String rspCode) {
		this._rspCode = rspCode;
	}
	public void setRspInfo(final String rspInfo) {
		this._rspInfo = rspInfo;
	}
	public void setTotal(final String total) {
		this._total = total;
	}
}
