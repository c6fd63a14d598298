/*
 * Pairs a mainForCode string with a mainForName string, both stored and returned unchanged by
 * plain accessors. MainForList in this package keeps these, and Response holds that list.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 主送
 */
public class MainForInfo extends IBody implements Serializable{
	private String _mainForCode;
	
	private String _mainForName;

	public String getMainForCode() {
		return _mainForCode;
	}

	public String getMainForName() {
		return _mainForName;
	}

	public void setMainForCode(String _mainForCode) {
		this._mainForCode = _mainForCode;
	}

	public void setMainForName(String _mainForName) {
		this._mainForName = _mainForName;
	}
	
	
}
