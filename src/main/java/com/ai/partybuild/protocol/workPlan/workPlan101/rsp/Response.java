/*
 * Holds a workPlan101 result: a response code and message plus an optional PlanList of plan
 * entries.
 */
package com.ai.partybuild.protocol.workPlan.workPlan101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable {
	/**
	 * Null until setPlanList is called; the constructor does not create an empty PlanList.
	 */
	private PlanList _planList;
	private String _rspCode;
	private String _rspInfo;
	
	public Response() {
	} 
	
	public PlanList getPlanList() {
		return _planList;
	}
	
	public String getRspCode() {
		return _rspCode;
	}
	
	public String getRspInfo() {
		return _rspInfo;
	}
	
	public void setPlanList(
			PlanList planList) {
		// Stores the caller's list by reference, with no copy.
		this._planList = planList;
	}
	
	public void setRspCode(
			String rspCode) {
		this._rspCode = rspCode;
	}
	
	public void setRspInfo(
			String rspInfo) {
		this._rspInfo = rspInfo;
	}
	
}
