/*
 * Reply body for the emptyLand101 exchange: a response code and message plus a YearInfoList that
 * groups projects by year. The list field starts null and is not created here, so a producer must
 * set one before adding YearInfo entries, and a reader should check for null.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyLand101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Response extends IBody implements java.io.Serializable {
	/**
	 * 响应码
	 */
	private java.lang.String _rspCode;

	/**
	 * 响应信息
	 */
	private java.lang.String _rspInfo;

	/**
	 * Field _yearInfoList
	 */
	private YearInfoList _yearInfoList;
	
	public java.lang.String getRspCode() {
		return _rspCode;
	}

	public java.lang.String getRspInfo() {
		return _rspInfo;
	}
	
	public YearInfoList getYearInfoList() {
		return _yearInfoList;
	}
	
	public void setRspCode(java.lang.String rspCode) {
		this._rspCode = rspCode;
	}

	public void setRspInfo(java.lang.String rspInfo) {
		this._rspInfo = rspInfo;
	}
	
	public void setYearInfoList(YearInfoList yearInfoList) {
		this._yearInfoList=yearInfoList;
	}
}
