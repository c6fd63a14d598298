/*
 * Describes one attachment in a request: id, name, type and URL, plus a UUID, a file suffix, a
 * storage path and an upload flag. Every field is independent and nullable, with getters and
 * setters that do no checks. The request-side AttachList collects these in order, and the
 * package's Request carries that list.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters108.req;

import com.ai.commonframe.jsonmodel.core.IBody;

/**
 * 附件
 * 
 */
public class Attach extends IBody implements java.io.Serializable {
	private String _attachId;
	private String _attachName;
	private String _attachType;
	private String _attachUrl;
	private String _attachUUID;
	private String _attachPlusName;
	private String _attachPath;
	/**
	 * This is a Boolean object rather than a boolean, so it has three states: null when never set,
	 * TRUE and FALSE. Unboxing it into a boolean while it is null throws NullPointerException.
	 */
	private Boolean _shouldUpLoad; 
	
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
	/**
	 * @return 附件的UUID
	 */
	public String getAttachUUID() {
		return _attachUUID;
	}
	/**
	 * @param _attachUUID 附件的UUID
	 */
	public void setAttachUUID(String _attachUUID) {
		// The parameter has the same name as the field, so the this qualifier is what makes the
		// value reach the field. Without it the parameter would be assigned to itself, and the
		// field would stay null. The same holds for the path, suffix and upload-flag setters.
		this._attachUUID = _attachUUID;
	}
	/**
	 * @return 附件路径
	 */
	public String getAttachPath() {
		return _attachPath;
	}
	/**
	 * @param _attachPath 附件路径
	 */
	public void setAttachPath(String _attachPath) {
		this._attachPath = _attachPath;
	}
	/**
	 * @return 文件后缀名，如.jpg
	 */
	public String getAttachPlusName() {
		return _attachPlusName;
	}
	/**
	 * @param _attachPlusName 文件后缀名，如.jpg
	 */
	public void setAttachPlusName(String _attachPlusName) {
		this._attachPlusName = _attachPlusName;
	}
	/**
	 * @return 是否需要上传文件的标识
	 */
	public Boolean getShouldUpLoad() {
		return _shouldUpLoad;
	}
	/**
	 * @param _shouldUpLoad 是否需要上传文件的标识
	 */
	public void setShouldUpLoad(Boolean _shouldUpLoad) {
		this._shouldUpLoad = _shouldUpLoad;
	}
}
