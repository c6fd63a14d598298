/*
 * Carries one empty id string for the emptyPolicy101 exchange through plain accessors. The value
 * is null until set, and the class extends IBody.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyPolicy101.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request  extends IBody implements Serializable {
	
	private java.lang.String _emptyId;
	
	public Request (){
		
		
		
		
	}
	
	public java.lang.String getEmptyId(){
		
		return _emptyId;
	}
	
	public void setEmptyId(java.lang.String emptyId){
	
		this._emptyId = emptyId;
	}
	
	
	

}
