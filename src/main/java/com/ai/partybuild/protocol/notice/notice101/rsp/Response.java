/*
 * Response body for one page of notices. It holds paging values as strings (current page, page
 * size, total, page count), a result code and text, and a NoticeList holding that page's entries.
 */
package com.ai.partybuild.protocol.notice.notice101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * @desc    101.获取通知列表
 */
public class Response extends IBody implements Serializable {
	//当前页   当前页
	private String _currentPage;//  当前页
	//每页条数   每页条数
	private String _pageSize;//  每页条数
	//总数   总数
	private String _total;//  总数
	//页数   页数
	private String _pageCount;//  页数
	private String _rspCode;//  rspCode
	private String _rspInfo;//  rspInfo
	/**
	 * Starts null until setNoticeList is called, so readers should check it before calling
	 * getNotice or getNoticeCount.
	 */
	private NoticeList _noticeList;//  noticeList
	public String getCurrentPage() {
		return _currentPage;
	}

	public String getPageSize() {
		return _pageSize;
	}

	/**
	 * Nothing here derives page count from total and page size; each value is set separately.
	 */
	public String getTotal() {
		return _total;
	}

	public String getPageCount() {
		return _pageCount;
	}

	public String getRspCode() {
		return _rspCode;
	}

	public String getRspInfo() {
		return _rspInfo;
	}

	public NoticeList getNoticeList() {
		return _noticeList;
	}

	public void setCurrentPage(String currentPage) {
		_currentPage = currentPage;
	}

	public void setPageSize(String pageSize) {
		_pageSize = pageSize;
	}

	public void setTotal(String total) {
		_total = total;
	}

	public void setPageCount(String pageCount) {
		_pageCount = pageCount;
	}

	public void setRspCode(String rspCode) {
		_rspCode = rspCode;
	}

	public void setRspInfo(String rspInfo) {
		_rspInfo = rspInfo;
	}

	public void setNoticeList(NoticeList noticeList) {
		_noticeList = noticeList;
	}
}
