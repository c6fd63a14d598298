/*
 * One notice entry in a notice-list response, holding ten string fields: id, type, read status,
 * creation and release times, theme, creator code and name, summary and reader code. Nothing
 * converts or checks these values. Codes such as type and read status stay strings, so comparisons
 * must use equals rather than ==.
 */
package com.ai.partybuild.protocol.notice.notice101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Notice extends IBody implements Serializable {
	//公告ID   noticeId
	private String _noticeId;//  noticeId
	//公品类型   公告：0；公示：1；新闻：2；动态：3；心得：4；动态：5；政策文件：6；
	private String _noticeType;//  公品类型
	//是否阅读    1：已阅读，2：未阅读
	private String _readStatus;//  是否阅读
	//创建时间   取值通知文件创建时刻，格式yyyyMMddhhmmss
	private String _createTime;//  创建时间
	//主题   主题
	private String _theme;//  主题 
	//创建人id   创建人id  
	private String _createEmpCode;//  创建人id
	//创建人名称  创建人名称
	private String _createEmpName;//  创建人名称
	//摘要    摘要
	private String _summary;//  摘要
	//公告录入时间-发布时间  公告录入时间-发布时间
	private String _releaseTime;//  公告录入时间-发布时间
	//读者id   读者id
	private String _empCode;//  读者id

	public String getNoticeId() {
		return _noticeId;
	}

	public String getNoticeType() {
		return _noticeType;
	}

	/**
	 * Read status is a string code; per the field note "1" means read and "2" unread, and nothing
	 * here rejects other values.
	 */
	public String getReadStatus() {
		return _readStatus;
	}

	public String getCreateTime() {
		return _createTime;
	}

	public String getTheme() {
		return _theme;
	}

	public String getCreateEmpCode() {
		return _createEmpCode;
	}

	public String getCreateEmpName() {
		return _createEmpName;
	}

	public String getSummary() {
		return _summary;
	}

	/**
	 * Release time is kept separate from createTime, and both remain unparsed strings.
	 */
	public String getReleaseTime() {
		return _releaseTime;
	}

	/**
	 * empCode is the reader's code, distinct from createEmpCode, which identifies the creator.
	 */
	public String getEmpCode() {
		return _empCode;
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

	public void setCreateTime(String createTime) {
		_createTime = createTime;
	}

	public void setTheme(String theme) {
		_theme = theme;
	}

	public void setCreateEmpCode(String createEmpCode) {
		_createEmpCode = createEmpCode;
	}

	public void setCreateEmpName(String createEmpName) {
		_createEmpName = createEmpName;
	}

	public void setSummary(String summary) {
		_summary = summary;
	}

	public void setReleaseTime(String releaseTime) {
		_releaseTime = releaseTime;
	}

	public void setEmpCode(String empCode) {
		_empCode = empCode;
	}
}
