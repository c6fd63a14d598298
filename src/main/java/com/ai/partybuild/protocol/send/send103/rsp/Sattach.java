/*
 * Attachment record with id, name, type and URL strings, shaped like Rattach but a distinct type.
 * It is the item stored in SattachList, and each field is set and read without validation.
 */
package com.ai.partybuild.protocol.send.send103.rsp;

public class Sattach implements java.io.Serializable {
	private java.lang.String _attachId;

	private java.lang.String _attachName;

	private java.lang.String _attachType;

	/**
	 * The type is a free-form string, and no values are enforced.
	 */
	private java.lang.String _attachUrl;

	public java.lang.String getAttachId(){
		return this._attachId;
	}

	public java.lang.String getAttachName(){
		return this._attachName;
	}

	public java.lang.String getAttachType(){
		return this._attachType;
	}

	public java.lang.String getAttachUrl(){
		return this._attachUrl;
	}

	public void setAttachId(java.lang.String attachId){
		this._attachId = attachId;
	}

	public void setAttachName(java.lang.String attachName){
		this._attachName = attachName;
	}

	public void setAttachType(java.lang.String attachType){
		this._attachType = attachType;
	}

	public void setAttachUrl(java.lang.String attachUrl){
		this._attachUrl = attachUrl;
	}

}
