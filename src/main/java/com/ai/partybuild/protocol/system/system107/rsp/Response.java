/*
 * Holds what comes back for a system107 request: a response code and message, a database file URL
 * with its MD5 string, an employee record and version details. The nested EmpInfo and VersionInfo
 * objects are only referenced, and stay null unless set.
 */
package com.ai.partybuild.protocol.system.system107.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable {
	private String _dbFileMd5;
	private String _dbFileUrl;
	/**
	 * Null until setEmpInfo is called, so readers must check for null before reading employee
	 * fields.
	 */
	private EmpInfo _empInfo;
	/**
	 * The response code and message are plain strings; this class never derives them from the
	 * other fields.
	 */
	private String _rspCode;
	private String _rspInfo;
	/**
	 * Also null by default; the constructor creates no VersionInfo.
	 */
	private VersionInfo _versionInfo;
	
	public Response() {
	} 
	
	public String getDbFileMd5() {
		return _dbFileMd5;
	}
	
	public String getDbFileUrl() {
		return _dbFileUrl;
	}
	
	public EmpInfo getEmpInfo() {
		return _empInfo;
	}
	
	public String getRspCode() {
		return _rspCode;
	}
	
	public String getRspInfo() {
		return _rspInfo;
	}
	
	public VersionInfo getVersionInfo() {
		return _versionInfo;
	}
	
	public void setDbFileMd5(
			String dbFileMd5) {
		this._dbFileMd5 = dbFileMd5;
	}
	
	public void setDbFileUrl(
			String dbFileUrl) {
		this._dbFileUrl = dbFileUrl;
	}
	
	public void setEmpInfo(
			EmpInfo empInfo) {
		// Keeps the caller's object by reference, so later changes to that EmpInfo show through
		// this response.
		this._empInfo = empInfo;
	}
	
	public void setRspCode(
			String rspCode) {
		this._rspCode = rspCode;
	}
	
	public void setRspInfo(
			String rspInfo) {
		this._rspInfo = rspInfo;
	}
	
	public void setVersionInfo(
			VersionInfo versionInfo) {
		this._versionInfo = versionInfo;
	}
	
}
