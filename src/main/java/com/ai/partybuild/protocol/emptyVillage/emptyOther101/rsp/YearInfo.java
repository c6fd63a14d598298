/*
 * Groups the projects of one year: a year string and its ProjectList, which is null until set, so
 * readers must check it before iterating.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyOther101.rsp;

import java.io.Serializable;

public class YearInfo implements Serializable {
	
	private ProjectList _projectList;
	private String _year;
	
	public ProjectList getProjectList() {
		return _projectList;
	}
	
	public java.lang.String getYear() {
		return _year;
	}
	
	public void setProjectList(ProjectList projectList) {
		_projectList = projectList;
	}
	
	public void setYear(java.lang.String year) {
		_year = year;
	}
}
