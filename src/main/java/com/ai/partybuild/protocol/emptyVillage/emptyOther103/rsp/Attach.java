/*
 * Holds one attachment for the response side as four string properties: id, name, type and URL. It
 * is a separate type from the req-package Attach, with unchecked getters and setters. It is
 * Serializable so it can sit inside the response's AttachList.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyOther103.rsp;

import java.io.Serializable;

public class Attach implements Serializable {
	
	
	private java.lang.String _attachId;
	private java.lang.String _attachName;
	private java.lang.String _attachType;
	private java.lang.String _attachUrl;

	/**
	 * Leaves all four properties null until they are set.
	 */
	public Attach (){
		
		
	}
	
	public java.lang.String getAttachId(){
		
		return _attachId;
	}
	
	public void setAttachId(java.lang.String attachId){
	
		this._attachId = attachId;
	}
	
	public java.lang.String getAttachName(){
		
		return _attachName;
	}
	
	public void setAttachName(java.lang.String attachName){
	
		this._attachName = attachName;
	}
	
	public java.lang.String getAttachType(){
		
		return _attachType;
	}
	
	public void setAttachType(java.lang.String attachType){
	
		this._attachType = attachType;
	}
	
	public java.lang.String getAttachUrl(){
		
		return _attachUrl;
	}
	
	public void setAttachUrl(java.lang.String attachUrl){
	
		this._attachUrl = attachUrl;
	}
	

}
