/*
 * Carries only a planId string, read and written through a plain getter and setter without checks.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan103.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable{
	private String _planId;

	public String getPlanId() {
		return _planId;
	}

	public void setPlanId(String _planId) {
		this._planId = _planId;
	}
	
}
