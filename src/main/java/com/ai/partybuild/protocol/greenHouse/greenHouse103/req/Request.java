/*
 * Holds the request values day, poorId and type as plain strings behind getter and setter pairs;
 * no parsing, trimming or null check is done, so any value passes through unchanged.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse103.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {

	private String _day;

	private String _poorId;

	private String _type;

	public String getDay() {
		return this._day;
	}

	public String getPoorId() {
		return this._poorId;
	}

	public String getType() {
		return this._type;
	}

	public void setDay(String vDay) {
		this._day = vDay;
	}

	public void setPoorId(String vPoorId) {
		this._poorId = vPoorId;
	}

	public void setType(String vType) {
		this._type = vType;
	}

}
