/*
 * Response body pairing a result code and text with a DayInfos list of per-day entries. The list
 * reference starts null and is only set through setDayInfos, so readers must check it before
 * enumerating.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse109.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * @desc    109.贫困户大棚日收益汇总
 */
public class Response extends IBody implements Serializable {
	private String _rspCode;//  rspCode
	private String _rspInfo;//  rspInfo
	//按月份每天汇总 粒度
	private DayInfos _dayInfos;//  dayInfos
	public String getRspCode() {
		return _rspCode;
	}

	public String getRspInfo() {
		return _rspInfo;
	}

	public DayInfos getDayInfos() {
		return _dayInfos;
	}

	public void setRspCode(String rspCode) {
		_rspCode = rspCode;
	}

	public void setRspInfo(String rspInfo) {
		_rspInfo = rspInfo;
	}

	public void setDayInfos(DayInfos dayInfos) {
		_dayInfos = dayInfos;
	}
}
