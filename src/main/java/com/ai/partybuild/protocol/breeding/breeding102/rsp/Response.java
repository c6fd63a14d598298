/*
 * Response body for the training record query. It carries a result code and message, paging
 * figures, a breeding count, and a QlBbreedingList of records. All values except the list are
 * Strings stored as set.
 */
package com.ai.partybuild.protocol.breeding.breeding102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**                                                               
 * <p>
 * Description：党员社区 党员培育记录 信息
 * </p>                                            
 */
public class Response extends IBody implements Serializable {

	/**
	 * Kept apart from _total and from the list's size. The class never derives one from another,
	 * so they can disagree.
	 */
	private String _breedingCount;
	
	private String _currentPage;
	
	private String _pageCount;

	private String _pageSize;

	/**
	 * Stays null until set, and it is stored as passed. Its length is not checked against
	 * _pageSize; a page with pageSize "10" could hold any number of entries.
	 */
	private QlBbreedingList _qlBbreedingList;

	private String _rspCode;

	private String _rspInfo;

	private String _total;
	
	

	public String getBreedingCount() {
		return _breedingCount;
	}

	public String getCurrentPage() {
		return _currentPage;
	}

	public String getPageCount() {
		return _pageCount;
	}

	public String getPageSize() {
		return _pageSize;
	}

	public QlBbreedingList getQlBbreedingList() {
		return _qlBbreedingList;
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

	public void setBreedingCount(String breedingCount) {
		_breedingCount = breedingCount;
	}

	public void setCurrentPage(String currentPage) {
		_currentPage = currentPage;
	}

	public void setPageCount(String pageCount) {
		_pageCount = pageCount;
	}

	public void setPageSize(String pageSize) {
		_pageSize = pageSize;
	}

	public void setQlBbreedingList(QlBbreedingList qlBbreedingList) {
		_qlBbreedingList = qlBbreedingList;
	}

	public void setRspCode(String rspCode) {
		_rspCode = rspCode;
	}

	public void setRspInfo(String rspInfo) {
		_rspInfo = rspInfo;
	}

	public void setTotal(String total) {
		_total = total;
	}

	
	
}
