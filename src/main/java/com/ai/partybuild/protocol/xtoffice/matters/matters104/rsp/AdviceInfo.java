/*
 * One record in the matters104 result, keyed by an advice id, which pairs a handler's submission
 * (code, name, photo, content, time) with a reply to it (code, name, photo, content, time). It
 * extends IBody like the request and response bodies, and AdviceList holds these records in order.
 * Every field is a string that the setters store exactly as passed, with no checks or conversions.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters104.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class AdviceInfo extends IBody implements Serializable  {

	private String _adviceId;
	/**
	 * The process fields describe the handler's side of the exchange; each one starts null and is
	 * set on its own.
	 */
	private String _processCode;
	private String _processContent;
	private String _processName;
	/**
	 * Photo values are plain strings; this class neither loads nor checks them.
	 */
	private String _processPhoto;
	/**
	 * Times are text with no enforced format, so comparing or sorting them needs parsing by the
	 * caller.
	 */
	private String _processTime;
	/**
	 * The reply fields describe the answering side and are independent of the process fields;
	 * nothing here links or validates the two sides.
	 */
	private String _replyCode;
	private String _replyContent;
	private String _replyName;
	private String _replyPhoto;
	/**
	 * Like _processTime, this is free text; no order between submission and reply time is
	 * enforced.
	 */
	private String _replyTime;

	/**
	 * 建议ID
	 */
	public String getAdviceId() {
		return this._adviceId;
	}

	/**
	 * 经办人编码
	 */
	public String getProcessCode() {
		return this._processCode;
	}

	/**
	 * 经办人内容
	 */
	public String getProcessContent() {
		return this._processContent;
	}

	/**
	 * 经办人姓名
	 */
	public String getProcessName() {
		return this._processName;
	}

	/**
	 * 经办人照片
	 */
	public String getProcessPhoto() {
		return this._processPhoto;
	}

	/**
	 * 经办人日期
	 */
	public String getProcessTime() {
		return this._processTime;
	}

	/**
	 * 回复人编码 
	 */
	public String getReplyCode() {
		return this._replyCode;
	}

	/**
	 * 回复人内容
	 */
	public String getReplyContent() {
		return this._replyContent;
	}

	/**
	 * 回复人姓名
	 */
	public String getReplyName() {
		return this._replyName;
	}

	/**
	 * 审批人照片
	 */
	public String getReplyPhoto() {
		return this._replyPhoto;
	}

	/**
	 * 审批人回复日期
	 */
	public String getReplyTime() {
		return this._replyTime;
	}

	/**
	 * 建议ID
	 */
	public void setAdviceId(String value) {
		this._adviceId = value;
	}

	/**
	 * 经办人编码
	 */
	public void setProcessCode(String value) {
		this._processCode = value;
	}

	/**
	 * 经办人内容
	 */
	public void setProcessContent(String value) {
		this._processContent = value;
	}

	/**
	 * 经办人姓名
	 */
	public void setProcessName(String value) {
		this._processName = value;
	}

	/**
	 * 经办人照片
	 */
	public void setProcessPhoto(String value) {
		this._processPhoto = value;
	}

	/**
	 * 经办人日期
	 */
	public void setProcessTime(String value) {
		this._processTime = value;
	}

	/**
	 * 回复人编码 
	 */
	public void setReplyCode(String value) {
		this._replyCode = value;
	}

	/**
	 * 回复人内容
	 */
	public void setReplyContent(String value) {
		this._replyContent = value;
	}

	/**
	 * 回复人姓名
	 */
	public void setReplyName(String value) {
		this._replyName = value;
	}

	/**
	 * 审批人照片
	 */
	public void setReplyPhoto(String value) {
		this._replyPhoto = value;
	}

	/**
	 * 审批人回复日期
	 */
	public void setReplyTime(String value) {
		this._replyTime = value;
	}

}
