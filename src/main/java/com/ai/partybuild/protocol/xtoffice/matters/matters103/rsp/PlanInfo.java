/*
 * Serializable holder for one plan entry of the matters103 response, pairing a plan id with a plan
 * name as strings; PlanList groups these.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters103.rsp;

import java.io.Serializable;

public class PlanInfo implements Serializable {
	/**
	 * Both start null and are stored unchanged by the setters.
	 */
	private String _planId;
	private String _planName;

	/**
	 * 方案ID
	 */
	public String getPlanId() {
		return this._planId;
	}

	/**
	 * 方案名称
	 */
	public String getPlanName() {
		return this._planName;
	}

	/**
	 * 方案ID
	 */
	public void setPlanId(String value) {
		this._planId = value;
	}

	/**
	 * 方案名称
	 */
	public void setPlanName(String value) {
		this._planName = value;
	}

}
