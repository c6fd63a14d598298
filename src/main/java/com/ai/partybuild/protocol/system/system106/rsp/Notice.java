/*
 * Models one announcement: creator code and name, creation and release times, a target employee
 * code, notice id and type, read status, summary and theme. It implements Serializable directly
 * and is held as an element by NoticeList. Every field is a String with a plain getter and setter,
 * null until assigned, and none is checked or derived from another.
 */
package com.ai.partybuild.protocol.system.system106.rsp;

import java.io.Serializable;

/**
 * 公告通知
 */
public class Notice implements Serializable{
	/**
	 * 创建人员工编码
	 */
	private String _createEmpCode;
	
	/**
	 * 创建人姓名
	 */
	private String _createEmpName;
	
	/**
	 * 创建时间
	 */
	private String _createTime;
	
	/**
	 * 员工编码
	 */
	private String _empCode;
	
	/**
	 * 通告标识
	 */
	private String _noticeId;
	
	/**
	 * 通告类型
	 */
	private String _noticeType;
	
	/**
	 * 是否已读
	 */
	private String _readStatus;
	
	/**
	 * 发布时间
	 */
	private String _releaseTime;
	
	/**
	 * 通告内容
	 */
	private String _summary;
	
	/**
	 * 通告标题
	 */
	private String _theme;

	public String getCreateEmpCode() {
		return _createEmpCode;
	}

	public String getCreateEmpName() {
		return _createEmpName;
	}

	public String getCreateTime() {
		return _createTime;
	}

	/**
	 * This employee code is a separate field from the creator's code, so the two can differ for
	 * the same notice.
	 */
	public String getEmpCode() {
		return _empCode;
	}

	public String getNoticeId() {
		return _noticeId;
	}

	public String getNoticeType() {
		return _noticeType;
	}

	/**
	 * Read status is a string rather than a boolean, so readers must agree on which values mean
	 * read and unread.
	 */
	public String getReadStatus() {
		return _readStatus;
	}

	/**
	 * Release time is stored apart from creation time, and nothing here orders or compares the
	 * two.
	 */
	public String getReleaseTime() {
		return _releaseTime;
	}

	public String getSummary() {
		return _summary;
	}

	public String getTheme() {
		return _theme;
	}

	public void setCreateEmpCode(String createEmpCode) {
		_createEmpCode = createEmpCode;
	}

	public void setCreateEmpName(String createEmpName) {
		_createEmpName = createEmpName;
	}

	public void setCreateTime(String createTime) {
		_createTime = createTime;
	}

	public void setEmpCode(String empCode) {
		_empCode = empCode;
	}

	public void setNoticeId(String noticeId) {
		_noticeId = noticeId;
	}

	public void setNoticeType(String noticeType) {
		_noticeType = noticeType;
	}

	public void setReadStatus(String readStatus) {
		_readStatus = readStatus;
	}

	public void setReleaseTime(String releaseTime) {
		_releaseTime = releaseTime;
	}

	public void setSummary(String summary) {
		_summary = summary;
	}

	public void setTheme(String theme) {
		_theme = theme;
	}
	
	
	
}
