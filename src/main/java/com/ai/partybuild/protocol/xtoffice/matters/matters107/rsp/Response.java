/*
 * Returns one page of matters as a MattersList of MattersInfo entries. Alongside it are the
 * current page, the page size, the page count, the total and a response code with its info text.
 * All values except the list are strings.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters107.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

/**
 * 事项信息返回参数
 * 
 */
public class Response extends IBody implements java.io.Serializable {
	private String _currentPage;
	/**
	 * No list is created here, so this is null until setMattersList is called.
	 */
	private MattersList _mattersList;
	/**
	 * The page count, page size, total and current page are separate strings. Nothing here derives
	 * one from another or checks that they agree, so keeping them consistent is the job of whoever
	 * fills the object.
	 */
	private String _pageCount;
	private String _pageSize;
	private String _rspCode;
	private String _rspInfo;
	private String _total;
	public String getCurrentPage() {
		return _currentPage;
	}
	public MattersList getMattersList() {
		return _mattersList;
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
	public void setCurrentPage(String currentPage) {
		this._currentPage = currentPage;
	}
	public void setMattersList(MattersList mattersList) {
		this._mattersList = mattersList;
	}
	public void setPageCount(String pageCount) {
		this._pageCount = pageCount;
	}
	public void setPageSize(String pageSize) {
		this._pageSize = pageSize;
	}
	public void setRspCode(String rspCode) {
		this._rspCode = rspCode;
	}
	public void setRspInfo(String rspInfo) {
		this._rspInfo = rspInfo;
	}
	public void setTotal(String total) {
		this._total = total;
	}
	
}
