/*
 * Response body for send103 that combines a response code and info with two groups of strings
 * named send and reply (name, date, content, plus a send code) and two attachment lists of types
 * RattachList and SattachList. All values are stored and returned by reference with no checks.
 * Both list fields stay null until a setter assigns one, so callers must check before iterating.
 * Dates are plain strings that nothing here parses or formats.
 */
package com.ai.partybuild.protocol.send.send103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Response extends IBody implements java.io.Serializable {
	/**
	 * The getter hands back this same list object, so items added through it change this response
	 * directly.
	 */
	private RattachList _rattachList;

	private java.lang.String _replyContent;

	private java.lang.String _replyDate;

	private java.lang.String _replyName;

	private java.lang.String _rspCode;

	private java.lang.String _rspInfo;

	/**
	 * This is a separate SattachList, and its items are a different type from those in the other
	 * list.
	 */
	private SattachList _sattachList;

	private java.lang.String _sendCode;

	private java.lang.String _sendContent;

	private java.lang.String _sendDate;

	private java.lang.String _sendName;

	public RattachList getRattachList(){
		return this._rattachList;
	}

	public java.lang.String getReplyContent(){
		return this._replyContent;
	}

	public java.lang.String getReplyDate(){
		return this._replyDate;
	}

	public java.lang.String getReplyName(){
		return this._replyName;
	}

	public java.lang.String getRspCode(){
		return this._rspCode;
	}

	public java.lang.String getRspInfo(){
		return this._rspInfo;
	}

	public SattachList getSattachList(){
		return this._sattachList;
	}

	public java.lang.String getSendCode(){
		return this._sendCode;
	}

	public java.lang.String getSendContent(){
		return this._sendContent;
	}

	public java.lang.String getSendDate(){
		return this._sendDate;
	}

	public java.lang.String getSendName(){
		return this._sendName;
	}

	public void setRattachList(RattachList rattachList){
		this._rattachList = rattachList;
	}

	public void setReplyContent(java.lang.String replyContent){
		this._replyContent = replyContent;
	}

	public void setReplyDate(java.lang.String replyDate){
		this._replyDate = replyDate;
	}

	public void setReplyName(java.lang.String replyName){
		this._replyName = replyName;
	}

	public void setRspCode(java.lang.String rspCode){
		this._rspCode = rspCode;
	}

	public void setRspInfo(java.lang.String rspInfo){
		this._rspInfo = rspInfo;
	}

	public void setSattachList(SattachList sattachList){
		this._sattachList = sattachList;
	}

	public void setSendCode(java.lang.String sendCode){
		this._sendCode = sendCode;
	}

	public void setSendContent(java.lang.String sendContent){
		this._sendContent = sendContent;
	}

	public void setSendDate(java.lang.String sendDate){
		this._sendDate = sendDate;
	}

	public void setSendName(java.lang.String sendName){
		this._sendName = sendName;
	}

}
