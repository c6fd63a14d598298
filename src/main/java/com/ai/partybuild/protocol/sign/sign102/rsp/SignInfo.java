/*
 * Describes one dated entry with a morning half and a night half. For each half it keeps an
 * address, content, source and time, plus an is-resign flag, alongside the entry's date and week
 * day. Every value, including both flags, is a string, so any true or false meaning depends on the
 * code that fills them in. SignInfos in this package stores these objects in order.
 */
package com.ai.partybuild.protocol.sign.sign102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class SignInfo extends IBody implements Serializable {
    
	/**
	 * The flag is kept as text. No parsing or default happens here, so an unset value reads back
	 * as null.
	 */
	private String _isResignForMorning;
	private String _isResignForNight;
	private String _signDate;
	/**
	 * The four morning fields here match the four night fields that follow, field for field.
	 */
	private String _signMorningAddress;
	private String _signMorningContent;
	private String _signMorningSrc;
	private String _signMorningTime;
	private String _signNightAddress;
	private String _signNightContent;
	private String _signNightSrc;
	private String _signNightTime;
	/**
	 * The week day is stored separately from signDate. Nothing here derives one from the other, so
	 * the two can disagree if they are set inconsistently.
	 */
	private String _signWeekDay;
	
	public String getIsResignForMorning() {
		return _isResignForMorning;
	}
	public String getIsResignForNight() {
		return _isResignForNight;
	}
	public String getSignDate() {
		return _signDate;
	}
	public String getSignMorningAddress() {
		return _signMorningAddress;
	}
	public String getSignMorningContent() {
		return _signMorningContent;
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
	public String getSignNightContent() {
		return _signNightContent;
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
	public void setIsResignForMorning(String isResignForMorning) {
		this._isResignForMorning = isResignForMorning;
	}
	public void setIsResignForNight(String isResignForNight) {
		this._isResignForNight = isResignForNight;
	}
	public void setSignDate(String signDate) {
		this._signDate = signDate;
	}
	public void setSignMorningAddress(String signMorningAddress) {
		this._signMorningAddress = signMorningAddress;
	}
	public void setSignMorningContent(String signMorningContent) {
		this._signMorningContent = signMorningContent;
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
	public void setSignNightContent(String signNightContent) {
		this._signNightContent = signNightContent;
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
