/*
 * Describes one project in the emptyLand101 reply: its identifier, name, type and claim type, all
 * Strings. Unlike the request and response bodies it does not extend IBody; it is reached through
 * a ProjectList held by a YearInfo for one year. Setters store values as given and getters return
 * them, null until set.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyLand101.rsp;

public class Project implements java.io.Serializable {
	/**
	 * 项目认领类型
	 */
    private java.lang.String _projectEarnType;

    /**
     * 项目id
     */
    private java.lang.String _projectId;

    /**
     * 项目名称
     */
    private java.lang.String _projectName;

    /**
     * 项目类型
     */
    private java.lang.String _projectType;

	public java.lang.String getProjectEarnType() {
		return _projectEarnType;
	}

	public java.lang.String getProjectId() {
		return _projectId;
	}

	public java.lang.String getProjectName() {
		return _projectName;
	}

	public java.lang.String getProjectType() {
		return _projectType;
	}

	public void setProjectEarnType(java.lang.String projectEarnType) {
		this._projectEarnType = projectEarnType;
	}

	public void setProjectId(java.lang.String projectId) {
		this._projectId = projectId;
	}

	public void setProjectName(java.lang.String projectName) {
		this._projectName = projectName;
	}

	public void setProjectType(java.lang.String projectType) {
		this._projectType = projectType;
	}
}
