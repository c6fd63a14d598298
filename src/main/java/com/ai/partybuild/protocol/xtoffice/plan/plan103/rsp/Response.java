/*
 * Holds rspCode, rspInfo, the strings title, startDate, endDate, commentNum, planState, content
 * and send, and four nested lists from this package: CopyForList, MainForList, AttachList and
 * MattersList. Each field has its own getter and setter that store and return the value unchanged.
 * Nothing is parsed, checked or derived, so dates and counts stay as text.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable{
	
	private String _rspCode;
	
	private String _rspInfo;
	
	private String _title;
	
	private String _startDate;
	
	private String _endDate;
	
	/**
	 * A count such as 3 is held as the text "3", and callers parse it themselves.
	 */
	private String _commentNum;
	
	private String _planState;
	
	private String _content;
	
	private String _send;
	
	/**
	 * These four list fields start null and stay null unless set, so a missing list and an empty
	 * one are different states. Each setter keeps the caller's object rather than a copy.
	 */
	private CopyForList _copyForList;
	
	private MainForList _mainForList;
	
	private AttachList _attachList;
	
	private MattersList _mattersList;

	public AttachList getAttachList() {
		return _attachList;
	}

	public String getCommentNum() {
		return _commentNum;
	}

	public String getContent() {
		return _content;
	}

	public CopyForList getCopyForList() {
		return _copyForList;
	}

	public String getEndDate() {
		return _endDate;
	}

	public MainForList getMainForList() {
		return _mainForList;
	}

	public MattersList getMattersList() {
		return _mattersList;
	}

	public String getPlanState() {
		return _planState;
	}

	public String getRspCode() {
		return _rspCode;
	}

	public String getRspInfo() {
		return _rspInfo;
	}

	public String getSend() {
		return _send;
	}

	public String getStartDate() {
		return _startDate;
	}

	public String getTitle() {
		return _title;
	}

	public void setAttachList(AttachList _attachList) {
		this._attachList = _attachList;
	}

	public void setCommentNum(String _commentNum) {
		this._commentNum = _commentNum;
	}

	public void setContent(String _content) {
		this._content = _content;
	}

	public void setCopyForList(CopyForList _copyForList) {
		this._copyForList = _copyForList;
	}

	public void setEndDate(String _endDate) {
		this._endDate = _endDate;
	}

	public void setMainForList(MainForList _mainForList) {
		this._mainForList = _mainForList;
	}

	public void setMattersList(MattersList _mattersList) {
		this._mattersList = _mattersList;
	}

	public void setPlanState(String _planState) {
		this._planState = _planState;
	}

	public void setRspCode(String _rspCode) {
		this._rspCode = _rspCode;
	}

	public void setRspInfo(String _rspInfo) {
		this._rspInfo = _rspInfo;
	}

	public void setSend(String _send) {
		this._send = _send;
	}

	public void setStartDate(String _startDate) {
		this._startDate = _startDate;
	}

	public void setTitle(String _title) {
		this._title = _title;
	}
	
	

}
