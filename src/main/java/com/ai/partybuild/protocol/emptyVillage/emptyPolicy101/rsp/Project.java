/*
 * Holds one project row of the emptyPolicy101 reply as four strings: business content, company
 * name, funds provided and project id. All are read and written through unchecked accessors.
 * Instances are collected in ProjectList, which sits inside each YearInfo.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyPolicy101.rsp;

import java.io.Serializable;

public class Project implements Serializable {
	
	private java.lang.String _businessContent;
	private java.lang.String _companyName;
	/**
	 * Funds are stored as text, so no numeric format or range is enforced.
	 */
	private java.lang.String _fundsProvided;
	private java.lang.String _projectId;


	/**
	 * Leaves all four properties null until they are set.
	 */
	public Project (){
		
		
		
		
	}
	
	public java.lang.String getBusinessContent(){
		
		return _businessContent;
	}
	
	public void setBusinessContent(java.lang.String businessContent){
	
		this._businessContent = businessContent;
	}
	
	public java.lang.String getCompanyName(){
		
		return _companyName;
	}
	
	public void setCompanyName(java.lang.String companyName){
	
		this._companyName = companyName;
	}
	
	public java.lang.String getFundsProvided(){
		
		return _fundsProvided;
	}
	
	public void setFundsProvided(java.lang.String fundsProvided){
	
		this._fundsProvided = fundsProvided;
	}
	
	public java.lang.String getProjectId(){
		
		return _projectId;
	}
	
	public void setProjectId(java.lang.String projectId){
	
		this._projectId = projectId;
	}
	
	
	

}
