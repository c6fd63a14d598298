/*
 * Carries empCode, planId and mySroce as strings on an IBody subclass, together with a FillList
 * holding the FillInfo entries for the request.
 */
package com.ai.partybuild.protocol.workPlan.workPlan104.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 工作计划填报
 */
public  class Request extends IBody implements Serializable{
	
	public Request() {
	}

	private String _empCode;
	private String _planId;
	private String _mySroce;
	/**
	 * _fillList stays null until setFillList is called, because the constructor does not create an
	 * empty FillList; callers must check for null before reading entries.
	 */
	private FillList _fillList;
	

	public String getEmpCode() {
		return _empCode;
	}
	public FillList getFillList() {
		return _fillList;
	}
	public String getMySroce() {
		return _mySroce;
	}
	public String getPlanId() {
		return _planId;
	}
	
	public void setEmpCode(String _empCode) {
		this._empCode = _empCode;
	}
	public void setFillList(FillList _fillList) {
		this._fillList = _fillList;
	}
	public void setMySroce(String _mySroce) {
		this._mySroce = _mySroce;
	}
	public void setPlanId(String _planId) {
		this._planId = _planId;
	}

	
}
