/*
 * Pairs a mattersId string with a mattersTitle string, both stored and returned unchanged by plain
 * accessors. MattersList keeps these, and Response holds that list.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 事项
 */
public class MattersInfo extends IBody implements Serializable{
	private String _mattersId;
	
	private String _mattersTitle;

	public String getMattersId() {
		return _mattersId;
	}

	public String getMattersTitle() {
		return _mattersTitle;
	}

	public void setMattersId(String _mattersId) {
		this._mattersId = _mattersId;
	}

	public void setMattersTitle(String _mattersTitle) {
		this._mattersTitle = _mattersTitle;
	}
	
	

}
