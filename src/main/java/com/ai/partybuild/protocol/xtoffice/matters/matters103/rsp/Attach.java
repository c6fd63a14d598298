/*
 * Serializable holder for one attachment in the matters103 response: an id, name, type and address
 * kept as strings behind paired getters and setters, which AttachList collects in order.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters103.rsp;

import java.io.Serializable;

public class Attach implements Serializable {
	/**
	 * All four fields start null and the setters store values exactly as given, so type and
	 * address are opaque text with no validation here.
	 */
	private String _attachId;
	private String _attachName;
	private String _attachType;
	private String _attachUrl;

	/**
	 * 附件ID
	 */
	public String getAttachId() {
		return this._attachId;
	}

	/**
	 * 附件名称
	 */
	public String getAttachName() {
		return this._attachName;
	}

	/**
	 * 附件类型
	 */
	public String getAttachType() {
		return this._attachType;
	}

	/**
	 * 附件地址
	 */
	public String getAttachUrl() {
		return this._attachUrl;
	}

	/**
	 * 附件ID
	 */
	public void setAttachId(String value) {
		this._attachId = value;
	}

	/**
	 * 附件名称
	 */
	public void setAttachName(String value) {
		this._attachName = value;
	}

	/**
	 * 附件类型
	 */
	public void setAttachType(String value) {
		this._attachType = value;
	}

	/**
	 * 附件地址
	 */
	public void setAttachUrl(String value) {
		this._attachUrl = value;
	}

}
