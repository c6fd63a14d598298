/*
 * Carries the result of a paged village query: a response code and message, paging counters, and a
 * VillageInfoList holding one VillageInfo per village. The sender fills it through the setters and
 * the receiver reads it back through the getters. Nothing is computed here.
 */
package com.ai.partybuild.protocol.emptyVillage.empty104.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 
 * 104响应
 * 
 *
 */
public class Response extends IBody implements Serializable{
	/**
	 * 当前页
	 */
	private String _currentPage;
	/**
	 * 总页数
	 */
	private String _pageCount;
	/**
	 * 每页条数
	 */
	private String _pageSize;
	/**
	 * 响应编码
	 */
	private String _rspCode;
	/**
	 * 响应信息
	 */
	private String _rspInfo;
	/**
	 * 总量
	 */
	private String _total;
	/**
	 * 村信息列表
	 */
	private VillageInfoList _villageInfoList;
	
	/**
	 * Paging values are kept as String, so the caller must parse them. No check ties the current
	 * page, page count, page size and total to one another.
	 */
	public String getCurrentPage() {
		return _currentPage;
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
	/**
	 * Returns null until setVillageInfoList is called, so a caller must check before iterating.
	 */
	public VillageInfoList getVillageInfoList() {
		return _villageInfoList;
	}
	public void setCurrentPage(String currentPage) {
		this._currentPage = currentPage;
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
	public void setVillageInfoList(VillageInfoList villageInfoList) {
		this._villageInfoList = villageInfoList;
	}

	
}
