/*
 * Holds one project entry of the emptyEarn101 response as four text values: id, name, type and
 * earn type. Projects sit in a ProjectList that belongs to one YearInfo, so each project is
 * grouped under a year. All fields are null until set.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyEarn101.rsp;

import java.io.Serializable;

/**
 * 项目信息
 */
public class Project implements Serializable {
    private String _projectId;
    public String getProjectId() {
        return this._projectId;
    }
    public void setProjectId(String value) {
        this._projectId = value;
    }
    
    private String _projectName;
    public String getProjectName() {
        return this._projectName;
    }
    public void setProjectName(String value) {
        this._projectName = value;
    }
    
    private String _projectType;
    public String getProjectType() {
        return this._projectType;
    }
    public void setProjectType(String value) {
        this._projectType = value;
    }
    
    private String _projectEarnType;
    public String getProjectEarnType() {
        return this._projectEarnType;
    }
    public void setProjectEarnType(String value) {
        this._projectEarnType = value;
    }
    
    
}
