/*
 * Holds one plan entry in a paged result, made of a plan id and a title, plus a public isChoose
 * flag that starts false and is used directly.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger114.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class PlanInfo extends IBody implements Serializable {
	public boolean isChoose;
	private String _planId;
	private String _title;
	public String getPlanId() {
		return this._planId;
	}
	public String getTitle() {
		return this._title;
	}
	public void setPlanId(final String planId) {
		this._planId = planId;
	}
	public void setTitle(final String title) {
		this._title = title;
	}
}
