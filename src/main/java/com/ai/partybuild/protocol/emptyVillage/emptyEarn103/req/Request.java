/*
 * Request body for emptyEarn103 that holds a single project id String, stored as given and null
 * until set.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyEarn103.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable

{

	private String _projectId;




	public String getProjectId()
	{
		return _projectId;
	}


	public void setProjectId(String projectId)
	{
		_projectId = projectId;
	}

}
