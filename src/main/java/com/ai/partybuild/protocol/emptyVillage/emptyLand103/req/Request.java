/*
 * Request body holding one project id string for a lookup; the setter stores it as given, with no
 * check for null or empty input.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyLand103.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 空地阳光工程-根据项目id查询项目信息
 *
 */

public class Request extends IBody implements Serializable {
	
	private String _projectId;
	
	/**
	 *  项目id
	 */
	public java.lang.String getProjectId() {
		return _projectId;
	}
	
	/**
	 *  项目id
	 */
	public void setProjectId(java.lang.String projectId) {
		_projectId = projectId;
	}
}
