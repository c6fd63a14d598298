/*
 * Response body for a fee payment record query. It carries a result code and message, a year and
 * month with that month's amount, a statistics total, paging figures, and a CostInfoList of detail
 * entries. All values except the list are Strings, set and read as given, with no conversion or
 * cross-checks.
 */
package com.ai.partybuild.protocol.breeding.breeding101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**                                                               
 * <p>
 * Description：党员社区党费缴纳记录
 * </p>                                            
 */
public class Response extends IBody implements Serializable {

	/**
	 * Stays null until setCostInfoList is called, so a reader must check it before walking
	 * entries. The list object is stored as passed, not copied.
	 */
	private CostInfoList _costInfoList;
	
	/**
	 * The paging fields are not reconciled with each other. For example, total "25" with pageSize
	 * "10" is not turned into pageCount "3" here, and currentPage may exceed pageCount.
	 */
	private String _currentPage;
	
	/**
	 * Month and year are kept as separate Strings, unlike the single yearMonth field on the
	 * matching request.
	 */
	private String _month;

	private String _monthAmount;//当月费额

	private String _pageCount;//页数

	private String _pageSize;// 每页的记录数	

	private String _rspCode;// 返回码				

	private String _rspInfo;// 返回信息		

	private String _statisticsAmount;//统计总额

	private String _total;//总条数

	private String _year;

	public CostInfoList getCostInfoList() {
		return _costInfoList;
	}

	public String getCurrentPage() {
		return _currentPage;
	}

	public String getMonth() {
		return _month;
	}

	public String getMonthAmount() {
		return _monthAmount;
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

	public String getStatisticsAmount() {
		return _statisticsAmount;
	}

	public String getTotal() {
		return _total;
	}

	public String getYear() {
		return _year;
	}

	public void setCostInfoList(CostInfoList costInfoList) {
		_costInfoList = costInfoList;
	}

	public void setCurrentPage(String currentPage) {
		_currentPage = currentPage;
	}

	public void setMonth(String month) {
		_month = month;
	}

	public void setMonthAmount(String monthAmount) {
		_monthAmount = monthAmount;
	}

	public void setPageCount(String pageCount) {
		_pageCount = pageCount;
	}

	public void setPageSize(String pageSize) {
		_pageSize = pageSize;
	}

	public void setRspCode(String rspCode) {
		_rspCode = rspCode;
	}

	public void setRspInfo(String rspInfo) {
		_rspInfo = rspInfo;
	}

	public void setStatisticsAmount(String statisticsAmount) {
		_statisticsAmount = statisticsAmount;
	}

	public void setTotal(String total) {
		_total = total;
	}

	public void setYear(String year) {
		_year = year;
	}


	
	
}
