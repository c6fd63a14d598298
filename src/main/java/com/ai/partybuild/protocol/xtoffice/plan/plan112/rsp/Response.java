package com.ai.partybuild.protocol.xtoffice.plan.plan112.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Result of saving or deleting a plan: a code and an info string, as in the other plan replies.
 */
public class Response extends IBody implements Serializable {
	private String _rspCode;
	private String _rspInfo;
	public String getRspCode() {
		return this._rspCode;
	}
	public String getRspInfo() {
		return this._rspInfo;
	}
	public void setRspCode(final String rspCode) {
		this._rspCode = rspCode;
	}
	public void setRspInfo(final String rspInfo) {
		this._rspInfo = rspInfo;
	}
}
