/*
 * Holds one reply made of status strings, three count strings and a SignInfos list of per-day
 * entries from this package. The counts are plain strings set separately from the list. Nothing
 * here keeps them equal to the list size or consistent with each other.
 */
package com.ai.partybuild.protocol.sign.sign102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable {

	private String _currentDate;
	private String _rspCode;
	private String _rspInfo;
	private String _signDayCount;
	/**
	 * Null until setSignInfos is called. No empty SignInfos is created here, unlike the list
	 * inside SignInfos, so callers must check for null before enumerating.
	 */
	private SignInfos _signInfos;
	private String _signMorningCount;
	private String _signNightCount;
	
	public String getCurrentDate() {
		return _currentDate;
	}
	public String getRspCode() {
		return _rspCode;
	}
	public String getRspInfo() {
		return _rspInfo;
	}
	public String getSignDayCount() {
		return _signDayCount;
	}
	public SignInfos getSignInfos() {
		return _signInfos;
	}
	public String getSignMorningCount() {
		return _signMorningCount;
	}
	public String getSignNightCount() {
		return _signNightCount;
	}
	public void setCurrentDate(String currentDate) {
		this._currentDate = currentDate;
	}
	public void setRspCode(String rspCode) {
		this._rspCode = rspCode;
	}
	public void setRspInfo(String rspInfo) {
		this._rspInfo = rspInfo;
	}
	public void setSignDayCount(String signDayCount) {
		this._signDayCount = signDayCount;
	}
	public void setSignInfos(SignInfos signInfos) {
		this._signInfos = signInfos;
	}
	public void setSignMorningCount(String signMorningCount) {
		this._signMorningCount = signMorningCount;
	}
	public void setSignNightCount(String signNightCount) {
		this._signNightCount = signNightCount;
	}
	
}
