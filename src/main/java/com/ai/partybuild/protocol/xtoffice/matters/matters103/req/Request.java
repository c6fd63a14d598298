/*
 * Request body for the matters103 call, carrying one matter identifier; it extends IBody from the
 * jsonmodel package and is serializable.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters103.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable  {

	/**
	 * Stays null until setMattersId is called, and the value is stored with no format or emptiness
	 * check.
	 */
	private String _mattersId;

	/**
	 * 事件编号
	 */
	public String getMattersId() {
		return this._mattersId;
	}

	/**
	 * 事件编号
	 */
	public void setMattersId(String value) {
		this._mattersId = value;
	}

}
