/*
 * Carries what a client sends in a system107 request: its client version, its operating system, a
 * user code and password, and an MD5 string for a database file. It is a plain mutable bean. Every
 * field starts null, and each setter stores its argument unchanged with no checks.
 */
package com.ai.partybuild.protocol.system.system107.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {
	private String _clientVersion;
	/**
	 * Only the text the caller supplies is stored here; this class never computes or verifies a
	 * hash.
	 */
	private String _dbFileMd5;
	private String _os;
	private String _systemUserCode;
	private String _systemUserPassword;
	
	public Request() {
	} 
	
	public String getClientVersion() {
		return _clientVersion;
	}
	
	public String getDbFileMd5() {
		return _dbFileMd5;
	}
	
	public String getOs() {
		return _os;
	}
	
	public String getSystemUserCode() {
		return _systemUserCode;
	}
	
	/**
	 * Returns the password exactly as it was set, as a plain String.
	 */
	public String getSystemUserPassword() {
		return _systemUserPassword;
	}
	
	public void setClientVersion(
			String clientVersion) {
		this._clientVersion = clientVersion;
	}
	
	public void setDbFileMd5(
			String dbFileMd5) {
		this._dbFileMd5 = dbFileMd5;
	}
	
	public void setOs(
			String os) {
		this._os = os;
	}
	
	public void setSystemUserCode(
			String systemUserCode) {
		this._systemUserCode = systemUserCode;
	}
	
	public void setSystemUserPassword(
			String systemUserPassword) {
		this._systemUserPassword = systemUserPassword;
	}
	
}
