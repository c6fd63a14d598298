/*
 * Request body extending IBody whose only input is a project id String.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyPolicy103.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable
{

    private String _projectId;
    public String getProjectId() {
		return _projectId;
	}
	public void setProjectId(String _projectId) {
		this._projectId = _projectId;
	}
	public Request()
    {
    }
}
