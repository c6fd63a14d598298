/*
 * Carries the full reply for one assistance-ledger detail: response code and text, title, release
 * time, content and comment count as strings, plus two nested lists, AttachList for files and
 * PoorList for the members being helped. Every field is set and read through its own accessor pair
 * with no conversion or check. The list fields start as null and hold whatever list object the
 * setter was given.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger117.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Title:Response
 * Description: 党建服务新体系-我的台账-困难党员帮扶台账-获取困难党员帮扶台账详情 响应消息体
 */

public class Response extends IBody implements Serializable {

	//响应编码
	private String _rspCode;
	//响应说明
	private String _rspInfo;
	//标题
	private String _title;
	//发布日期
	private String _releaseTime;
	//内容
	private String _content;
	//评论数
	private String _commentNum;
	//附件
	private AttachList _attachList;
	//帮扶人列表
	private PoorList _poorList;
	
	/**
	 * 获取响应编码
	 */
	public String getRspCode() {
		return this._rspCode;
	}
	
	/**
	 * 获取响应说明
	 */
	public String getRspInfo() {
		return this._rspInfo;
	}
	
	/**
	 * 获取标题
	 */
	public String getTitle() {
		return this._title;
	}
	
	/**
	 * 获取发布日期
	 */
	public String getReleaseTime() {
		return this._releaseTime;
	}
	
	/**
	 * 获取内容
	 */
	public String getContent() {
		return this._content;
	}
	
	/**
	 * 获取评论数
	 */
	public String getCommentNum() {
		// The comment count is kept as a string, so callers must parse it before doing arithmetic
		// and handle a non-numeric or null value themselves.
		return this._commentNum;
	}
	
	/**
	 * 获取附件
	 */
	public AttachList getAttachList() {
		// Returns the stored reference, which is null until setAttachList runs; callers should
		// check before calling getAttachCount on it.
		return this._attachList;
	}
	
	/**
	 * 获取帮扶人列表
	 */
	public PoorList getPoorList() {
		// Null until setPoorList is called, for the same reason as the attachment list.
		return this._poorList;
	}
	
	/**
	 * 设置响应编码
	 */
	public void setRspCode(String vRspCode) {
		this._rspCode = vRspCode;
	}
	
	/**
	 * 设置响应说明
	 */
	public void setRspInfo(String vRspInfo) {
		this._rspInfo = vRspInfo;
	}
	
	/**
	 * 设置标题
	 */
	public void setTitle(String vTitle) {
		this._title = vTitle;
	}
	
	/**
	 * 设置发布日期
	 */
	public void setReleaseTime(String vReleaseTime) {
		this._releaseTime = vReleaseTime;
	}
	
	/**
	 * 设置内容
	 */
	public void setContent(String vContent) {
		this._content = vContent;
	}
	
	/**
	 * 设置评论数
	 */
	public void setCommentNum(String vCommentNum) {
		this._commentNum = vCommentNum;
	}
	
	/**
	 * 设置附件
	 */
	public void setAttachList(AttachList vAttachList) {
		this._attachList = vAttachList;
	}
	
	/**
	 * 设置帮扶人列表
	 */
	public void setPoorList(PoorList vPoorList) {
		this._poorList = vPoorList;
	}
	
}
