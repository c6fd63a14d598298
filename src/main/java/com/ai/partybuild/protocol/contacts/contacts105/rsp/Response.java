/*
 * Carries a reply holding a result code and message plus an area code, area name, area type and
 * organisation code, all as strings. The empty constructor leaves every field null until its
 * setter runs. Nothing in the class ties the area fields to the result code.
 */
package com.ai.partybuild.protocol.contacts.contacts105.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Response extends IBody implements java.io.Serializable {

	private java.lang.String _areaCode;

	private java.lang.String _areaName;

	private java.lang.String _areaType;

	private java.lang.String _orgCode;

	/**
	 * The result fields are plain strings, and this class defines no set of allowed values for
	 * them.
	 */
	private java.lang.String _rspCode;

	private java.lang.String _rspInfo;

	public Response() {
	}

	public java.lang.String getAreaCode() {
		return this._areaCode;
	}

	public java.lang.String getAreaName() {
		return this._areaName;
	}

	public java.lang.String getAreaType() {
		return this._areaType;
	}

	public java.lang.String getOrgCode() {
		return this._orgCode;
	}

	public java.lang.String getRspCode() {
		return this._rspCode;
	}

	public java.lang.String getRspInfo() {
		return this._rspInfo;
	}

	public void setAreaCode(java.lang.String areaCode) {
		this._areaCode = areaCode;
	}

	public void setAreaName(java.lang.String areaName) {
		this._areaName = areaName;
	}

	public void setAreaType(java.lang.String areaType) {
		this._areaType = areaType;
	}

	public void setOrgCode(java.lang.String orgCode) {
		this._orgCode = orgCode;
	}

	public void setRspCode(java.lang.String rspCode) {
		this._rspCode = rspCode;
	}

	public void setRspInfo(java.lang.String rspInfo) {
		this._rspInfo = rspInfo;
	}

}
