/*
 * Groups one year's projects by pairing a text year with a ProjectList. That reference stays null
 * until setProjectList is called, unlike the Vector inside the list, which always exists.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyEarn101.rsp;

import java.io.Serializable;

public class YearInfo implements Serializable {
    private String _year;
    public String getYear() {
        return this._year;
    }
    public void setYear(String value) {
        this._year = value;
    }
    
    private ProjectList _projectList;
    public ProjectList getProjectList() {
        return this._projectList;
    }
    public void setProjectList(ProjectList value) {
        this._projectList = value;
    }
    
    
}
