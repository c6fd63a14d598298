/*
 * Carries a single project id string for the emptyOther103 exchange through plain accessors. The
 * value is null until set, and the class extends IBody.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyOther103.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request  extends IBody implements Serializable {
	
	private java.lang.String _projectId;


	public Request (){
		
		
	}
	
	public java.lang.String getProjectId(){
		
		return _projectId;
	}
	
	public void setProjectId(java.lang.String projectId){
	
		this._projectId = projectId;
	}
	
}
