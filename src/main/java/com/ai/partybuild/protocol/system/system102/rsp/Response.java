/*
 * Carries a version-update answer: the compatible and latest version strings, the update notes,
 * the download address, and a result code with its message. All six fields are independent Strings
 * stored through setters and returned unchanged by getters, null until assigned. The class
 * compares no versions itself.
 */
package com.ai.partybuild.protocol.system.system102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 响应参数：版本更新响应参数
 */
public class Response extends IBody implements Serializable{
    
    /**
     * 兼容版本
     */
	private String _compatibleVersion;
	
	/**
	 * 更新说明
	 */
	private String _introduction;
	
	/**
	 * 最新版本
	 */
	private String _lastVersion;
	
	/**
	 * 返回码
	 */
	private String _rspCode;
	
	/**
	 * 返回信息
	 */
	private String _rspInfo;
	
	/**
	 * 更新地址
	 */
	private String _updateURL;

	public String getCompatibleVersion() {
		return _compatibleVersion;
	}

	public String getIntroduction() {
		return _introduction;
	}

	public String getLastVersion() {
		return _lastVersion;
	}

	/**
	 * The code and message are separate fields, so a reader must check the code rather than infer
	 * success from the message.
	 */
	public String getRspCode() {
		return _rspCode;
	}

	public String getRspInfo() {
		return _rspInfo;
	}

	public String getUpdateURL() {
		return _updateURL;
	}

	public void setCompatibleVersion(String compatibleVersion) {
		_compatibleVersion = compatibleVersion;
	}

	public void setIntroduction(String introduction) {
		_introduction = introduction;
	}

	public void setLastVersion(String lastVersion) {
		_lastVersion = lastVersion;
	}

	public void setRspCode(String rspCode) {
		_rspCode = rspCode;
	}

	public void setRspInfo(String rspInfo) {
		_rspInfo = rspInfo;
	}

	/**
	 * The address is kept as a plain string and is not parsed or checked as a URL here.
	 */
	public void setUpdateURL(String updateURL) {
		_updateURL = updateURL;
	}
	
	
	
	
	
	
}
