/*
 * Reply body extending IBody that pairs a response code and message with one stored company entry.
 * The entry has the same text, figure, year, remark, emptyId and projectId fields as the
 * emptyPolicy102 request, without its empCode and operatorType, plus an attachment list. Each
 * field is a String or reference kept exactly as given.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyPolicy103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable
{
    
    /**
     * The code and message are independent of the data fields; setting them does not clear or fill
     * any entry field.
     */
    private String _rspCode;
    
    private String _rspInfo;
    
    private String _companyName;
    
    private String _businessContent;
    
    private String _stateInjection;
    
    private String _fundsProvided;
    
    private String _collectiveShares;
    
    private String _year;
    
    private String _yearIncome;
    
    private String _remark;
    
    private String _emptyId;
    
    /**
     * It has the same name as the only field of the emptyPolicy103 request.
     */
    private String _projectId;
    
    /**
     * This is this package's AttachList of response Attach objects, not the request-side list, so
     * data taken from an emptyPolicy102 request needs each attachment rebuilt. It stays null until
     * setAttachList runs.
     */
    private AttachList _attachList;
    
    public String getRspCode() {
		return _rspCode;
	}

	public String getRspInfo() {
		return _rspInfo;
	}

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

	public String getEmptyId() {
		return _emptyId;
	}

	public String getProjectId() {
		return _projectId;
	}

	public AttachList getAttachList() {
		return _attachList;
	}

	public void setRspCode(String _rspCode) {
		this._rspCode = _rspCode;
	}

	public void setRspInfo(String _rspInfo) {
		this._rspInfo = _rspInfo;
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

	public void setEmptyId(String _emptyId) {
		this._emptyId = _emptyId;
	}

	public void setProjectId(String _projectId) {
		this._projectId = _projectId;
	}

	public void setAttachList(AttachList _attachList) {
		this._attachList = _attachList;
	}

	/**
	 * No-argument constructor; every field, the attachment list included, starts null.
	 */
	public Response()
    {
    }
}
