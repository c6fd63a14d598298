/*
 * Holds one attachment entry for the xtLedger106 request as eight properties. Seven are strings
 * (id, name, type, url, UUID, path and attachPlusName) and one is a Boolean upload flag, each read
 * and written through its getter and setter. The fields are declared after the methods that use
 * them, which Java allows for instance fields.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger106.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Attach extends IBody implements java.io.Serializable {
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
	private String _attachId;
	private String _attachName;
	private String _attachType;
	private String _attachUrl;
	private String _attachUUID;
	private String _attachPath;
	public String getAttachUUID() {
		return _attachUUID;
	}
	public void setAttachUUID(String _attachUUID) {
		this._attachUUID = _attachUUID;
	}
	public String getAttachPath() {
		return _attachPath;
	}
	public void setAttachPath(String _attachPath) {
		this._attachPath = _attachPath;
	}
	
	private String _attachPlusName;
	public String getAttachPlusName() {
		return _attachPlusName;
	}
	public void setAttachPlusName(String _attachPlusName) {
		this._attachPlusName = _attachPlusName;
	}
	
	/**
	 * A boxed Boolean gives the flag three states: true, false, and null when it was never set.
	 * Unboxing it directly in a condition would throw NullPointerException on null.
	 */
	private Boolean _shouldUpLoad;
	public Boolean getShouldUpLoad() {
		return _shouldUpLoad;
	}
	public void setShouldUpLoad(Boolean _shouldUpLoad) {
		this._shouldUpLoad = _shouldUpLoad;
	}
}
