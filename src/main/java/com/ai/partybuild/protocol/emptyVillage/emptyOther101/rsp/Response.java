/*
 * Reply body for the yearly project listing: a response code and message plus a YearInfoList,
 * forming the nesting Response to YearInfoList to YearInfo to ProjectList to Project.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyOther101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable {
	
	private String _rspCode;
	private String _rspInfo;
	/**
	 * Null until set; callers walking the years should check it before calling getYearInfoCount or
	 * enumerateYearInfo.
	 */
	private YearInfoList _yearInfoList;
	
	/**
	 * 应答代码
	 */
	public java.lang.String getRspCode() {
		return _rspCode;
	}
	
	/**
	 * 应答信息
	 */
	public java.lang.String getRspInfo() {
		return _rspInfo;
	}
	
	public YearInfoList getYearInfoList() {
		return _yearInfoList;
	}
	
	/**
	 * 应答代码
	 */
	public void setRspCode(java.lang.String rspCode) {
		_rspCode = rspCode;
	}
	
	/**
	 * 应答信息
	 */
	public void setRspInfo(java.lang.String rspInfo) {
		_rspInfo = rspInfo;
	}
	
	public void setYearInfoList(YearInfoList yearInfoList) {
		_yearInfoList = yearInfoList;
	}
}
