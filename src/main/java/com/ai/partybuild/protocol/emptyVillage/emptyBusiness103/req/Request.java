/*
 * Carries the single projectId input of the emptyBusiness103 call. It extends IBody, and the value
 * stays null until setProjectId is called.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyBusiness103.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {
    private String _projectId;
    public String getProjectId() {
        return this._projectId;
    }
    public void setProjectId(String value) {
        this._projectId = value;
    }
    
    
}
