/*
 * Carries the input of the emptyOther102 exchange: nine string fields and an optional AttachList.
 * Each is exposed through plain getters and setters with no validation. It extends IBody. A caller
 * builds one by setting the fields and supplying an AttachList filled with req-package Attach
 * objects.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyOther102.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request  extends IBody implements Serializable {
	
	private java.lang.String _earnType;

	private java.lang.String _emptyId;

	private java.lang.String _projectId;
	
	private java.lang.String _projectName;
	
	private java.lang.String _remark;

	/**
	 * The year and the yearly income are both kept as text. Nothing here parses or range-checks
	 * them, so whatever format a caller sets is passed on unchanged.
	 */
	private java.lang.String _year;

	private java.lang.String _yearIncome;

	private java.lang.String _empCode;
	
	/**
	 * Held as free text. No set of allowed values is enforced here.
	 */
	private java.lang.String _operatorType;
	
	/**
	 * Starts null because the constructor creates no list. A caller must pass one to setAttachList
	 * before attachments can be added through getAttachList.
	 */
	private AttachList _attachList;

	public Request (){
		
		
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
	
	public java.lang.String getEmpCode() {
		return _empCode;
	}

	public void setEmpCode(java.lang.String empCode) {
		this._empCode = empCode;
	}

	public java.lang.String getOperatorType() {
		return _operatorType;
	}

	public void setOperatorType(java.lang.String operatorType) {
		this._operatorType = operatorType;
	}

	/**
	 * Returns the held list itself, not a copy, so adding to the result changes this request.
	 */
	public AttachList getAttachList() {
		return _attachList;
	}

	public void setAttachList(AttachList attachList) {
		this._attachList = attachList;
	}
	
}
