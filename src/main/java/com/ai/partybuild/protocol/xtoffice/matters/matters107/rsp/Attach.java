/*
 * Describes one attachment by four independent nullable strings: id, name, type and URL. The
 * AttachList in this package collects these in order, and MattersInfo refers to that list.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters107.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

/**
 * 附件列表
 * 
 */
public class Attach extends IBody implements java.io.Serializable {
	private String _attachId;
	private String _attachName;
	private String _attachType;
	private String _attachUrl;
	public String getAttachId() {
		return _attachId;
	}
	
	public String getAttachName() {
		return _attachName;
	}
	public String getAttachType() {
		return _attachType;
	}
	public String getAttachUrl() {
		return _attachUrl;
	}
	public void setAttachId(String attachId) {
		this._attachId = attachId;
	}
	public void setAttachName(String attachName) {
		this._attachName = attachName;
	}
	public void setAttachType(String attachType) {
		this._attachType = attachType;
	}
	public void setAttachUrl(String attachUrl) {
		this._attachUrl = attachUrl;
	}
	
}
