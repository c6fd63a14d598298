/*
 * Describes one plan entry in a workPlan101 response, with an id, title, state, creation time and
 * completion time, all held as Strings.
 */
package com.ai.partybuild.protocol.workPlan.workPlan101.rsp;

import java.io.Serializable;

public class PlanInfo implements Serializable {
	/**
	 * Times are kept as text with no date type, so their format and ordering are up to the sender.
	 */
	private String _completeTime;
	private String _createTime;
	private String _planId;
	/**
	 * The state is free text here; no set of allowed values is enforced.
	 */
	private String _state;
	private String _title;
	
	public PlanInfo() {
	} 
	
	public String getCompleteTime() {
		return _completeTime;
	}
	
	public String getCreateTime() {
		return _createTime;
	}
	
	public String getPlanId() {
		return _planId;
	}
	
	public String getState() {
		return _state;
	}
	
	public String getTitle() {
		return _title;
	}
	
	public void setCompleteTime(
			String completeTime) {
		this._completeTime = completeTime;
	}
	
	public void setCreateTime(
			String createTime) {
		this._createTime = createTime;
	}
	
	public void setPlanId(
			String planId) {
		this._planId = planId;
	}
	
	public void setState(
			String state) {
		this._state = state;
	}
	
	public void setTitle(
			String title) {
		this._title = title;
	}
	
}
