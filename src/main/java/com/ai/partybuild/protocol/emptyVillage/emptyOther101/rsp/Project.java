/*
 * One project entry in a yearly listing, holding its id, name and earnings type as text.
 * ProjectList collects these, and each YearInfo holds one ProjectList. Fields start null, and the
 * setters store values unchecked.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyOther101.rsp;

import java.io.Serializable;

public class Project implements Serializable {
	
	private String _earnType;
	private String _projectId;
	private String _projectName;
	
	/**
	 * 收益类型
	 */
	public java.lang.String getEarnType() {
		return _earnType;
	}
	
	/**
	 * 阳光工程ID
	 */
	public java.lang.String getProjectId() {
		return _projectId;
	}
	
	/**
	 * 阳光工程名称
	 */
	public java.lang.String getProjectName() {
		return _projectName;
	}
	
	/**
	 * 收益类型
	 */
	public void setEarnType(java.lang.String earnType) {
		_earnType = earnType;
	}
	
	/**
	 * 阳光工程ID
	 */
	public void setProjectId(java.lang.String projectId) {
		_projectId = projectId;
	}
	
	/**
	 * 阳光工程名称
	 */
	public void setProjectName(java.lang.String projectName) {
		_projectName = projectName;
	}
}
