/*
 * Holds the version details nested in a system107 response: a compatible version, a latest
 * version, introduction text and an update URL, each as a String.
 */
package com.ai.partybuild.protocol.system.system107.rsp;

import java.io.Serializable;

public class VersionInfo implements Serializable {
	/**
	 * Versions are stored as text, and nothing here compares the compatible version with the last
	 * version.
	 */
	private String _compatibleVersion;
	private String _introduction;
	private String _lastVersion;
	private String _updateURL;
	
	public VersionInfo() {
	} 
	
	public String getCompatibleVersion() {
		return _compatibleVersion;
	}
	
	public String getIntroduction() {
		return _introduction;
	}
	
	public String getLastVersion() {
		return _lastVersion;
	}
	
	public String getUpdateURL() {
		return _updateURL;
	}
	
	public void setCompatibleVersion(
			String compatibleVersion) {
		this._compatibleVersion = compatibleVersion;
	}
	
	public void setIntroduction(
			String introduction) {
		this._introduction = introduction;
	}
	
	public void setLastVersion(
			String lastVersion) {
		this._lastVersion = lastVersion;
	}
	
	public void setUpdateURL(
			String updateURL) {
		// Stores the URL unchanged, with no format check.
		this._updateURL = updateURL;
	}
	
}
