/*
 * Public-field query object for a report request. Its three setters only assign fields that can
 * also be written directly.
 */
package com.valvalio.data.json;

/**
 * 报表查询条件, 以json(Gson)形式DES加密后作为QueryStr上送.
 */
public class ReportReq {
	public String reportId;
	public String user;
	/** 横向钻取的指标名的值 */
	public String dimValue;
	/** 横向钻取的指标名 */
	public String digDim;
	/** 报表where条件 */
	public String where;
	/** 报表日期 yyyyMMdd */
	public String date;
	public String queryType;
	public String row;
	public String startDate;
	public String endDate;
	public String title;
	public String userStation;
	public String userId;
	/**
	 * The paging values are strings like every other field here, so numbers travel as text.
	 */
	public String pageable;
	public String pageNo;
	public String pageSize;
	/** 排序列 */
	public String sort;
	/** asc/desc */
	public String sortType;

	public void setReportId(String reportId) {
		this.reportId = reportId;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setWhere(String where) {
		this.where = where;
	}
}
