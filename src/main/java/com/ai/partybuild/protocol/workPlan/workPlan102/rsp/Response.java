/*
 * Assembles the workPlan102 reply: header details of a plan such as its title, year, the caller's
 * own score and two batch values, plus a PlanList of rows, an AttachList of files, and a result
 * code with its message. The nested lists are held by reference, so rows or files added to them
 * after setPlanList or setAttachList are seen through the getters. Every scalar value, numeric
 * ones included, is a string.
 */
package com.ai.partybuild.protocol.workPlan.workPlan102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 工作规划
 */
public class Response extends IBody implements Serializable {
	// 细化的计划表标题
	private String _title;
	// 自己评分情况
	private String _myScore;
	// 工作规划年份
	private String _year;
	// 计划批次
	private String _cycleCount;
	// 计划批次2
	private String _cycleCount2;
	// 计划表列表
	private PlanList _planList;
	// 计划表附件列表
	private AttachList _attachList;
	// 返回结果
	private String _rspCode;
	// 错误信息
	private String _rspInfo;

	public AttachList getAttachList() {
		return _attachList;
	}

	public String getCycleCount() {
		return _cycleCount;
	}

	public String getCycleCount2() {
		return _cycleCount2;
	}

	public String getMyScore() {
		return _myScore;
	}

	public PlanList getPlanList() {
		return _planList;
	}

	/**
	 * Both code and message are strings; which code means success is not decided in this class.
	 */
	public String getRspCode() {
		return _rspCode;
	}

	public String getRspInfo() {
		return _rspInfo;
	}

	public String getTitle() {
		return _title;
	}

	public String getYear() {
		return _year;
	}

	public void setAttachList(AttachList attachList) {
		_attachList = attachList;
	}

	public void setCycleCount(String cycleCount) {
		_cycleCount = cycleCount;
	}

	public void setCycleCount2(String cycleCount2) {
		_cycleCount2 = cycleCount2;
	}

	public void setMyScore(String myScore) {
		_myScore = myScore;
	}

	public void setPlanList(PlanList planList) {
		_planList = planList;
	}

	public void setRspCode(String rspCode) {
		_rspCode = rspCode;
	}

	public void setRspInfo(String rspInfo) {
		_rspInfo = rspInfo;
	}

	public void setTitle(String title) {
		_title = title;
	}

	public void setYear(String year) {
		_year = year;
	}
}
