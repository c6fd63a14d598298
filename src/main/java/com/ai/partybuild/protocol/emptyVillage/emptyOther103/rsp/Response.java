/*
 * Carries the reply of the emptyOther103 exchange. It holds a result code and message alongside
 * the same project fields the emptyOther102 request sends: earn type, empty id, project id,
 * project name, remark, year and yearly income. It also holds an AttachList of rsp-package Attach
 * objects. Each field is a plain property with no checks, so a caller fills it field by field and
 * readers get back exactly what was set.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyOther103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response  extends IBody implements Serializable {

	private java.lang.String _earnType;

	private java.lang.String _emptyId;

	private java.lang.String _projectId;

	private java.lang.String _projectName;

	private java.lang.String _remark;

	/**
	 * The code and message sit directly beside the data fields, so one object carries both the
	 * outcome and the record.
	 */
	private java.lang.String _rspCode;

	private java.lang.String _rspInfo;

	/**
	 * The year and the income are strings here too. No parsing or format check takes place.
	 */
	private java.lang.String _year;

	private java.lang.String _yearIncome;

	/**
	 * Stays null unless setAttachList is called, because the constructor creates no list. Readers
	 * should test for null before enumerating attachments.
	 */
	private AttachList _attachList;

	public Response (){
		
	}
	
	public java.lang.String getEarnType(){
		
		return _earnType;
	}
	
	public void setEarnType(java.lang.String earnType){
	
		this._earnType = earnType;
	}
	
	public java.lang.String getEmptyId(){
		
		return _emptyId;
	}
	
	public void setEmptyId(java.lang.String emptyId){
	
		this._emptyId = emptyId;
	}
	
	public java.lang.String getProjectId(){
		
		return _projectId;
	}
	
	public void setProjectId(java.lang.String projectId){
	
		this._projectId = projectId;
	}
	
	public java.lang.String getProjectName(){
		
		return _projectName;
	}
	
	public void setProjectName(java.lang.String projectName){
	
		this._projectName = projectName;
	}
	
	public java.lang.String getRemark(){
		
		return _remark;
	}
	
	public void setRemark(java.lang.String remark){
	
		this._remark = remark;
	}
	
	public java.lang.String getRspCode(){
		
		return _rspCode;
	}
	
	public void setRspCode(java.lang.String rspCode){
	
		this._rspCode = rspCode;
	}
	
	public java.lang.String getRspInfo(){
		
		return _rspInfo;
	}
	
	public void setRspInfo(java.lang.String rspInfo){
	
		this._rspInfo = rspInfo;
	}
	
	public java.lang.String getYear(){
		
		return _year;
	}
	
	public void setYear(java.lang.String year){
	
		this._year = year;
	}
	
	public java.lang.String getYearIncome(){
		
		return _yearIncome;
	}
	
	public void setYearIncome(java.lang.String yearIncome){
	
		this._yearIncome = yearIncome;
	}
	
	/**
	 * Returns the held list, not a copy, so changes made through it affect this response.
	 */
	public AttachList getAttachList() {
		return _attachList;
	}

	public void setAttachList(AttachList attachList) {
		this._attachList = attachList;
	}
	
	
}
