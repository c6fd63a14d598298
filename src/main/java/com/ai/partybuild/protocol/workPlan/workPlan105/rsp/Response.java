/*
 * Holds rspCode and rspInfo like the other Response classes here, plus five leader-prefixed
 * strings and an ObservationList of ObservationInfo entries, all on an IBody subclass. Every field
 * stays null until its setter runs.
 */
package com.ai.partybuild.protocol.workPlan.workPlan105.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 查看工作计划评论列表
 */
public  class Response extends IBody implements Serializable{
	
	public Response() {
	}

	private String _rspCode;
	private String _rspInfo;
	/**
	 * The five leader-prefixed fields parallel the review fields of ObservationInfo but sit
	 * directly on the response rather than inside the list.
	 */
	private String _leaderCode;
	private String _leaderName;
    private String _leaderReviewSorce;
	private String _leaderReviewTime;
	private String _leaderReviewContent;
	/**
	 * _observationList stays null until setObservationList is called, because the constructor does
	 * not create an empty list; callers must check for null before enumerating.
	 */
	private ObservationList _observationList;
	public String getRspCode() {
		return _rspCode;
	}
	public String getRspInfo() {
		return _rspInfo;
	}
	public void setRspCode(String _rspCode) {
		this._rspCode = _rspCode;
	}
	public void setRspInfo(String _rspInfo) {
		this._rspInfo = _rspInfo;
	}
	public String getLeaderCode() {
		return _leaderCode;
	}
	public String getLeaderName() {
		return _leaderName;
	}
	public String getLeaderReviewContent() {
		return _leaderReviewContent;
	}
	public String getLeaderReviewSorce() {
		return _leaderReviewSorce;
	}
	public String getLeaderReviewTime() {
		return _leaderReviewTime;
	}
	public ObservationList getObservationList() {
		return _observationList;
	}
	public void setLeaderCode(String _leaderCode) {
		this._leaderCode = _leaderCode;
	}
	/**
	 * Unlike the other setters, this parameter has no leading underscore, so the assignment is
	 * written without shadowing.
	 */
	public void setLeaderName(String leaderName) {
		this._leaderName = leaderName;
	}
	public void setLeaderReviewContent(String _leaderReviewContent) {
		this._leaderReviewContent = _leaderReviewContent;
	}
	public void setLeaderReviewSorce(String _leaderReviewSorce) {
		this._leaderReviewSorce = _leaderReviewSorce;
	}
	public void setLeaderReviewTime(String _leaderReviewTime) {
		this._leaderReviewTime = _leaderReviewTime;
	}
	public void setObservationList(ObservationList _observationList) {
		this._observationList = _observationList;
	}
	
}
