/*
 * Groups the projects of one year as a year string and a ProjectList. Both are null until set, and
 * each instance forms one entry of YearInfoList in the policy reply.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyPolicy101.rsp;

import java.io.Serializable;

public class YearInfo implements Serializable {
	
	
	private ProjectList _projectList;
	private java.lang.String _year;


	public YearInfo (){
		
		
		
		
	}
	
	public ProjectList getProjectList(){
		
		return _projectList;
	}
	
	public void setProjectList(ProjectList projectList){
	
		this._projectList = projectList;
	}
	
	public java.lang.String getYear(){
		
		return _year;
	}
	
	public void setYear(java.lang.String year){
	
		this._year = year;
	}
	
	

}
