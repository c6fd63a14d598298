/*
 * Returns the assets of an empty village grouped by year. It holds a response code and message
 * plus a YearInfoList, in which each YearInfo carries a year and its own AssetsList of Assets.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyAssets101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 
 * 空心村资产响应
 * 
 *
 */
public class Response extends IBody implements Serializable{
	/**
	 * 响应编码
	 */
	private String _rspCode;
	/**
	 * 响应信息
	 */
	private String _rspInfo;
	/**
	 * 年列表
	 */
	private YearInfoList _yearInfoList;
	
	public String getRspCode() {
		return _rspCode;
	}
	public String getRspInfo() {
		return _rspInfo;
	}
	/**
	 * Null until setYearInfoList is called.
	 */
	public YearInfoList getYearInfoList() {
		return _yearInfoList;
	}
	public void setRspCode(String rspCode) {
		this._rspCode = rspCode;
	}
	public void setRspInfo(String rspInfo) {
		this._rspInfo = rspInfo;
	}
	public void setYearInfoList(YearInfoList yearInfoList) {
		this._yearInfoList = yearInfoList;
	}
	
	
}
