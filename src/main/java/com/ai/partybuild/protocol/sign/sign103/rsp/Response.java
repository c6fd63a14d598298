/*
 * Holds a reply with status code and info strings, three count strings and a SignInfos list from
 * this package. It has no current-date field. The counts are independent strings, not derived from
 * the list.
 */
package com.ai.partybuild.protocol.sign.sign103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable {

	private String _rspCode;
	private String _rspInfo;
	private String _signDayCount;
	/**
	 * Stays null unless setSignInfos is called. An empty list exists only inside a SignInfos
	 * instance.
	 */
	private SignInfos _signInfos;
	private String _signMorningCount;
	private String _signNightCount;
	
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
