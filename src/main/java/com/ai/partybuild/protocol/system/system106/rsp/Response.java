/*
 * Home-page query result: party-ledger information, a to-do list, a notice list, the query time,
 * today's sign-in status, and a return code with its message, as an IBody. The two list fields
 * hold MattersList and NoticeList objects, and the rest are Strings. Nothing creates the lists by
 * default, so a reader must expect null for any part the producer did not set.
 */
package com.ai.partybuild.protocol.system.system106.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 响应参数：首页查询响应参数
 */
public class Response extends IBody implements Serializable{
	
	/**
	 * 党组织台账信息
	 */
	private String _ledgerInfo;
	
	/**
	 * 待办任务列表
	 */
	private MattersList _mattersList;
	
	/**
	 * 公告列表
	 */
	private NoticeList _noticeList;
	
	/**
	 * 查询时间
	 */
	private String _queryTime;
	
	/**
	 * 返回码
	 */
	private String _rspCode;
	
	/**
	 * 返回信息
	 */
	private String _rspInfo;
	
	/**
	 * 当天签到情况
	 */
	private String _signInfo;

	public String getLedgerInfo() {
		return _ledgerInfo;
	}

	/**
	 * Returns null unless setMattersList was called; the list is never created here.
	 */
	public MattersList getMattersList() {
		return _mattersList;
	}

	public NoticeList getNoticeList() {
		return _noticeList;
	}

	public String getQueryTime() {
		return _queryTime;
	}

	public String getRspCode() {
		return _rspCode;
	}

	public String getRspInfo() {
		return _rspInfo;
	}

	public String getSignInfo() {
		return _signInfo;
	}

	public void setLedgerInfo(String ledgerInfo) {
		_ledgerInfo = ledgerInfo;
	}

	public void setMattersList(MattersList mattersList) {
		_mattersList = mattersList;
	}

	/**
	 * Stores the given list object itself, so notices later added through the caller's reference
	 * also show up in this response.
	 */
	public void setNoticeList(NoticeList noticeList) {
		_noticeList = noticeList;
	}

	public void setQueryTime(String queryTime) {
		_queryTime = queryTime;
	}

	public void setRspCode(String rspCode) {
		_rspCode = rspCode;
	}

	public void setRspInfo(String rspInfo) {
		_rspInfo = rspInfo;
	}

	public void setSignInfo(String signInfo) {
		_signInfo = signInfo;
	}
	
	
}
