/*
 * Serializable request body extending IBody that carries one company entry: descriptive text,
 * figures such as funds, shares and income, a year, a remark and an AttachList. It also carries
 * several id and code fields. Every value is a stored reference with no parsing or validation, so
 * numeric text is neither checked nor converted here.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyPolicy102.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable
{	
    private String _companyName;
    private String _businessContent;
    private String _stateInjection;
    private String _fundsProvided;
    private String _collectiveShares;
    /**
     * The year and its income are Strings like every other field, so a non-numeric value passes
     * through unchanged.
     */
    private String _year;
    private String _yearIncome;
    private String _remark;
    /**
     * The constructor does not create this list, so getAttachList returns null until setAttachList
     * is called. The setter keeps the caller's own list object, so later changes to that list show
     * through.
     */
    private AttachList _attachList;
    private String _empCode;
    private String _projectId;
    private String _operatorType;
    /**
     * The same field name appears in the emptyRerource101 request and the emptyPolicy103 response.
     */
    private String _emptyId;
    public String getCompanyName() {
		return _companyName;
	}
	public String getBusinessContent() {
		return _businessContent;
	}
	public String getStateInjection() {
		return _stateInjection;
	}
	public String getFundsProvided() {
		return _fundsProvided;
	}
	public String getCollectiveShares() {
		return _collectiveShares;
	}
	public String getYear() {
		return _year;
	}
	public String getYearIncome() {
		return _yearIncome;
	}
	public String getRemark() {
		return _remark;
	}
	public AttachList getAttachList() {
		return _attachList;
	}
	public String getEmpCode() {
		return _empCode;
	}
	public String getProjectId() {
		return _projectId;
	}
	public String getOperatorType() {
		return _operatorType;
	}
	public String getEmptyId() {
		return _emptyId;
	}
	public void setCompanyName(String _companyName) {
		this._companyName = _companyName;
	}
	public void setBusinessContent(String _businessContent) {
		this._businessContent = _businessContent;
	}
	public void setStateInjection(String _stateInjection) {
		this._stateInjection = _stateInjection;
	}
	public void setFundsProvided(String _fundsProvided) {
		this._fundsProvided = _fundsProvided;
	}
	public void setCollectiveShares(String _collectiveShares) {
		this._collectiveShares = _collectiveShares;
	}
	public void setYear(String _year) {
		this._year = _year;
	}
	public void setYearIncome(String _yearIncome) {
		this._yearIncome = _yearIncome;
	}
	public void setRemark(String _remark) {
		this._remark = _remark;
	}
	public void setAttachList(AttachList _attachList) {
		this._attachList = _attachList;
	}
	public void setEmpCode(String _empCode) {
		this._empCode = _empCode;
	}
	public void setProjectId(String _projectId) {
		this._projectId = _projectId;
	}
	public void setOperatorType(String _operatorType) {
		this._operatorType = _operatorType;
	}
	public void setEmptyId(String _emptyId) {
		this._emptyId = _emptyId;
	}
	/**
	 * No-argument constructor, leaving every field null.
	 */
	public Request()
    {
    }
}
