/*
 * Pairs a year String with the ProjectList of projects for that year; both start null, so a list
 * must be created and set before projects can be added.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyLand101.rsp;

public class YearInfo implements java.io.Serializable {
	/**
	 * Field _projectList
	 */
    private ProjectList _projectList;

    /**
     * Field _year
     */
    private java.lang.String _year;

	public ProjectList getProjectList() {
		return _projectList;
	}

	public java.lang.String getYear() {
		return _year;
	}

	public void setProjectList(ProjectList projectList) {
		this._projectList = projectList;
	}

	public void setYear(java.lang.String year) {
		this._year = year;
	}
}
