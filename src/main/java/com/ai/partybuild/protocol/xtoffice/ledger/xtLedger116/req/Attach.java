/*
 * Describes one attachment by id, name, type, URL and path, all plain strings with matching
 * getters and setters. Unlike the other bodies it implements Serializable directly without the
 * IBody base. AttachList collects these objects for the request.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger116.req;

import java.io.Serializable;

public class Attach implements Serializable {
	private String _attachId;
	private String _attachName;
	/**
	 * The path is kept apart from the URL; both are stored as given, and neither value is derived
	 * from the other.
	 */
	private String _attachPath;
	private String _attachType;
	private String _attachUrl;
	public String getAttachId() {
		return this._attachId;
	}
	public String getAttachName() {
		return this._attachName;
	}
	public String getAttachType() {
		return this._attachType;
	}
	public String getAttachUrl() {
		return this._attachUrl;
	}
	public void setAttachId(final String attachId) {
		this._attachId = attachId;
	}
	public void setAttachName(final String attachName) {
		this._attachName = attachName;
	}
	public void setAttachType(final String attachType) {
		this._attachType = attachType;
	}
	public void setAttachUrl(final String attachUrl) {
		this._attachUrl = attachUrl;
	}
    public String getAttachPath() {
        return this._attachPath;
    }
    public void setAttachPath(final String attachPath) {
        this._attachPath = attachPath;
    }
}
