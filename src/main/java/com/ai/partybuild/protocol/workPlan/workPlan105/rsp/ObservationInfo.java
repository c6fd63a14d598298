/*
 * Holds five string fields for one element of an ObservationList, each null until its setter runs.
 */
package com.ai.partybuild.protocol.workPlan.workPlan105.rsp;

import java.io.Serializable;

/**年度工作计划--工作计划评论内容信息表
 * 
 * **/
public class ObservationInfo implements Serializable{
	
	/**
	 * With no explicit constructor, Java supplies a public no-argument one that leaves all five
	 * fields null.
	 */
	private String _reviewCode;
	private String _reviewContent;
	private String _reviewName;
	/**
	 * _reviewSorce and _reviewTime are stored as text; this class does no numeric or date parsing.
	 */
	private String _reviewSorce;
	private String _reviewTime;
	public String getReviewCode() {
		return _reviewCode;
	}
	public String getReviewContent() {
		return _reviewContent;
	}
	public String getReviewName() {
		return _reviewName;
	}
	public String getReviewSorce() {
		return _reviewSorce;
	}
	public String getReviewTime() {
		return _reviewTime;
	}
	public void setReviewCode(String _reviewCode) {
		this._reviewCode = _reviewCode;
	}
	public void setReviewContent(String _reviewContent) {
		this._reviewContent = _reviewContent;
	}
	public void setReviewName(String _reviewName) {
		this._reviewName = _reviewName;
	}
	public void setReviewSorce(String _reviewSorce) {
		this._reviewSorce = _reviewSorce;
	}
	public void setReviewTime(String _reviewTime) {
		this._reviewTime = _reviewTime;
	}
}
