/*
 * Request body for send105 that gathers what is sent: a title, content, a send date, codes for
 * creator, operator and org, a reply id, and an AttachList. Every field starts null and is stored
 * by reference without checks. The attachment list is not created here, so a caller wanting
 * attachments must build an AttachList and set it.
 */
package com.ai.partybuild.protocol.send.send105.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Request extends IBody implements java.io.Serializable {
	/**
	 * Returned by reference from getAttachList, so edits to that list change this request.
	 */
	private AttachList _attachList;

	private java.lang.String _content;

	private java.lang.String _createCode;

	private java.lang.String _operatorCode;

	private java.lang.String _orgCode;

	private java.lang.String _replyId;

	/**
	 * Kept as a string with no format enforced, so any parsing is left to whatever reads it.
	 */
	private java.lang.String _sendDate;

	private java.lang.String _title;

	public AttachList getAttachList(){
		return this._attachList;
	}

	public java.lang.String getContent(){
		return this._content;
	}

	public java.lang.String getCreateCode(){
		return this._createCode;
	}

	public java.lang.String getOperatorCode(){
		return this._operatorCode;
	}

	public java.lang.String getOrgCode(){
		return this._orgCode;
	}

	public java.lang.String getReplyId(){
		return this._replyId;
	}

	public java.lang.String getSendDate(){
		return this._sendDate;
	}

	public java.lang.String getTitle(){
		return this._title;
	}

	public void setAttachList(AttachList attachList){
		this._attachList = attachList;
	}

	public void setContent(java.lang.String content){
		this._content = content;
	}

	public void setCreateCode(java.lang.String createCode){
		this._createCode = createCode;
	}

	public void setOperatorCode(java.lang.String operatorCode){
		this._operatorCode = operatorCode;
	}

	public void setOrgCode(java.lang.String orgCode){
		this._orgCode = orgCode;
	}

	public void setReplyId(java.lang.String replyId){
		this._replyId = replyId;
	}

	public void setSendDate(java.lang.String sendDate){
		this._sendDate = sendDate;
	}

	public void setTitle(java.lang.String title){
		this._title = title;
	}

}
