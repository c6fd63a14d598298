/*
 * Describes one dated entry with a morning half and a night half, each holding an address, source
 * and time string, plus the entry's date and week day. It carries no content or is-resign values
 * and does not extend IBody. SignInfos in this package keeps these objects in an ordered list.
 */
package com.ai.partybuild.protocol.sign.sign103.rsp;

import java.io.Serializable;

public class SignInfo implements Serializable {
    
	private String _signDate;
	private String _signMorningAddress;
	private String _signMorningSrc;
	private String _signMorningTime;
	private String _signNightAddress;
	private String _signNightSrc;
	private String _signNightTime;
	/**
	 * Stored as given. Nothing here derives it from signDate, so the two can disagree.
	 */
	private String _signWeekDay;
	
	public String getSignDate() {
		return _signDate;
	}
	public String getSignMorningAddress() {
		return _signMorningAddress;
	}
	public String getSignMorningSrc() {
		return _signMorningSrc;
	}
	public String getSignMorningTime() {
		return _signMorningTime;
	}
	public String getSignNightAddress() {
		return _signNightAddress;
	}
	public String getSignNightSrc() {
		return _signNightSrc;
	}
	public String getSignNightTime() {
		return _signNightTime;
	}
	public String getSignWeekDay() {
		return _signWeekDay;
	}
	public void setSignDate(String signDate) {
		this._signDate = signDate;
	}
	public void setSignMorningAddress(String signMorningAddress) {
		this._signMorningAddress = signMorningAddress;
	}
	public void setSignMorningSrc(String signMorningSrc) {
		this._signMorningSrc = signMorningSrc;
	}
	public void setSignMorningTime(String signMorningTime) {
		this._signMorningTime = signMorningTime;
	}
	public void setSignNightAddress(String signNightAddress) {
		this._signNightAddress = signNightAddress;
	}
	public void setSignNightSrc(String signNightSrc) {
		this._signNightSrc = signNightSrc;
	}
	public void setSignNightTime(String signNightTime) {
		this._signNightTime = signNightTime;
	}
	public void setSignWeekDay(String signWeekDay) {
		this._signWeekDay = signWeekDay;
	}

}
