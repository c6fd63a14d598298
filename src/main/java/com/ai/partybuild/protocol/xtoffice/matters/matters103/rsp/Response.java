/*
 * Response body for matters103: a result code and message plus the details of one matter (title,
 * creator, content, deadline, planned handler count, importance, postscript and state) and three
 * nested lists for attachments, handlers and plans. Each value is a string or one of the list
 * wrappers, and nothing is parsed or checked. The list fields start null, so a caller must set an
 * AttachList, ProcessEmpList or PlanList before adding entries through the matching getter.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable  {
	/**
	 * Result code and message travel with the payload; no code in this class ties them to whether
	 * the matter fields are filled.
	 */
	private String _rspCode;
	private String _rspInfo;
	private String _title;
	private String _createEmpCode;
	private String _createName;
	private String _content;
	private AttachList _attachList;
	/**
	 * The deadline is plain text, so any date format must be agreed and parsed outside this class.
	 */
	private String _processEndDate;
	private ProcessEmpList _processEmpList;
	/**
	 * The planned handler count is a string and is not derived from _processEmpList, so it can
	 * differ from getProcessEmpList().getProcessInfoCount().
	 */
	private String _processNum;
	/**
	 * Importance and state are stored verbatim; the values they may take are not defined in this
	 * class.
	 */
	private String _important;
	private PlanList _planList;
	private String _postscript;
	private String _state;

	/**
	 * 响应码
	 */
	public String getRspCode() {
		return this._rspCode;
	}

	/**
	 * 响应信息
	 */
	public String getRspInfo() {
		return this._rspInfo;
	}

	/**
	 * 事件标题
	 */
	public String getTitle() {
		return this._title;
	}

	/**
	 * 创建人编号
	 */
	public String getCreateEmpCode() {
		return this._createEmpCode;
	}

	/**
	 * 创建人名称
	 */
	public String getCreateName() {
		return this._createName;
	}

	/**
	 * 事件内容
	 */
	public String getContent() {
		return this._content;
	}

	/**
	 * 附件列表
	 */
	public AttachList getAttachList() {
		return this._attachList;
	}

	/**
	 * 处理截止时间
	 */
	public String getProcessEndDate() {
		return this._processEndDate;
	}

	/**
	 * 经办人信息列表
	 */
	public ProcessEmpList getProcessEmpList() {
		return this._processEmpList;
	}

	/**
	 * 计划经办人数
	 */
	public String getProcessNum() {
		return this._processNum;
	}

	/**
	 * 重要程度
	 */
	public String getImportant() {
		return this._important;
	}

	/**
	 * 方案列表
	 */
	public PlanList getPlanList() {
		return this._planList;
	}

	/**
	 * 附言
	 */
	public String getPostscript() {
		return this._postscript;
	}

	/**
	 * 事件状态
	 */
	public String getState() {
		return this._state;
	}

	/**
	 * 响应码
	 */
	public void setRspCode(String value) {
		this._rspCode = value;
	}

	/**
	 * 响应信息
	 */
	public void setRspInfo(String value) {
		this._rspInfo = value;
	}

	/**
	 * 事件标题
	 */
	public void setTitle(String value) {
		this._title = value;
	}

	/**
	 * 创建人编号
	 */
	public void setCreateEmpCode(String value) {
		this._createEmpCode = value;
	}

	/**
	 * 创建人名称
	 */
	public void setCreateName(String value) {
		this._createName = value;
	}

	/**
	 * 事件内容
	 */
	public void setContent(String value) {
		this._content = value;
	}

	/**
	 * 附件列表
	 */
	public void setAttachList(AttachList value) {
		// Stores the reference passed in, so later changes to that AttachList show through this
		// response.
		this._attachList = value;
	}

	/**
	 * 处理截止时间
	 */
	public void setProcessEndDate(String value) {
		this._processEndDate = value;
	}

	/**
	 * 经办人信息列表
	 */
	public void setProcessEmpList(ProcessEmpList value) {
		// Stores the reference passed in, so later changes to that ProcessEmpList show through
		// this response.
		this._processEmpList = value;
	}

	/**
	 * 计划经办人数
	 */
	public void setProcessNum(String value) {
		this._processNum = value;
	}

	/**
	 * 重要程度
	 */
	public void setImportant(String value) {
		this._important = value;
	}

	/**
	 * 方案列表
	 */
	public void setPlanList(PlanList value) {
		// Stores the reference passed in, so later changes to that PlanList show through this
		// response.
		this._planList = value;
	}

	/**
	 * 附言
	 */
	public void setPostscript(String value) {
		this._postscript = value;
	}

	/**
	 * 事件状态
	 */
	public void setState(String value) {
		this._state = value;
	}

}
