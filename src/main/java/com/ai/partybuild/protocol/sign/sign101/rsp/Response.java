/*
 * Plain Serializable holder for one reply: a response code and info text, a current date and two
 * times, morning and night, all kept as unparsed strings. Each getter returns what its setter last
 * stored. Every field starts as null until it is set.
 */
package com.ai.partybuild.protocol.sign.sign101.rsp;

import java.io.Serializable;

public class Response implements Serializable {

	private String _currentDate;
	private String _rspCode;
	private String _rspInfo;
	private String _signMorningTime;
	private String _signNightTime;
	
	public String getCurrentDate() {
		return _currentDate;
	}
	public String getRspCode() {
		return _rspCode;
	}
	public String getRspInfo() {
		return _rspInfo;
	}
	public String getSignMorningTime() {
		return _signMorningTime;
	}
	public String getSignNightTime() {
		return _signNightTime;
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
	public void setSignMorningTime(String signMorningTime) {
		this._signMorningTime = signMorningTime;
	}
	public void setSignNightTime(String signNightTime) {
		this._signNightTime = signNightTime;
	}
	
}
