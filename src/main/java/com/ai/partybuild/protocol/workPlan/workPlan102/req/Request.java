/*
 * Carries only the plan ID, as a string, as the request body of the workPlan102 call.
 */
package com.ai.partybuild.protocol.workPlan.workPlan102.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 工作规划
 */
public class Request extends IBody implements Serializable {
	// 工作规划ID
	private String _planId;

	public String getPlanId() {
		return _planId;
	}

	public void setPlanId(String planId) {
		_planId = planId;
	}
}
