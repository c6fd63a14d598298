/*
 * Pairs a copyForCode string with a copyForName string, both stored and returned unchanged by
 * plain accessors. CopyForList in this package keeps these, and Response holds that list.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 抄送
 */
public class CopyForInfo extends IBody implements Serializable{
	private String _copyForCode;
	
	private String _copyForName;

	public String getCopyForCode() {
		return _copyForCode;
	}

	public String getCopyForName() {
		return _copyForName;
	}

	public void setCopyForCode(String _copyForCode) {
		this._copyForCode = _copyForCode;
	}

	public void setCopyForName(String _copyForName) {
		this._copyForName = _copyForName;
	}
	
	
	
}
