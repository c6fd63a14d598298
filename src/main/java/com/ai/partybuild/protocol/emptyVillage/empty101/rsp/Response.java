/*
 * Carries a reply with a result code and message, an identifier, an organisation type, a village
 * name and an EmptyInfoList of per-area rows. The constructor sets nothing, so the list and each
 * string stay null until assigned. Callers walking the rows must test getEmptyInfoList for null
 * first.
 */
package com.ai.partybuild.protocol.emptyVillage.empty101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Response extends IBody implements java.io.Serializable {

	private java.lang.String _emptyId;

	/**
	 * Stored by reference, so changes the caller later makes to the list are visible through this
	 * response.
	 */
	private EmptyInfoList _emptyInfoList;

	private java.lang.String _orgType;

	private java.lang.String _rspCode;

	private java.lang.String _rspInfo;

	private java.lang.String _villageName;

	public Response() {
	}

	public java.lang.String getEmptyId() {
		return this._emptyId;
	}

	public EmptyInfoList getEmptyInfoList() {
		return this._emptyInfoList;
	}

	public java.lang.String getOrgType() {
		return this._orgType;
	}

	public java.lang.String getRspCode() {
		return this._rspCode;
	}

	public java.lang.String getRspInfo() {
		return this._rspInfo;
	}

	public java.lang.String getVillageName() {
		return this._villageName;
	}

	public void setEmptyId(java.lang.String emptyId) {
		this._emptyId = emptyId;
	}

	public void setEmptyInfoList(EmptyInfoList emptyInfoList) {
		this._emptyInfoList = emptyInfoList;
	}

	public void setOrgType(java.lang.String orgType) {
		this._orgType = orgType;
	}

	public void setRspCode(java.lang.String rspCode) {
		this._rspCode = rspCode;
	}

	public void setRspInfo(java.lang.String rspInfo) {
		this._rspInfo = rspInfo;
	}

	public void setVillageName(java.lang.String villageName) {
		this._villageName = villageName;
	}
}
