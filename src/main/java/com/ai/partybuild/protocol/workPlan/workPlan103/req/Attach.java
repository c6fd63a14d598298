/*
 * Describes one attachment sent when adding a work plan. Besides the ID, name, type and URL it
 * also carries the path of the uploaded file. Setters store values as given, with no checks.
 */
package com.ai.partybuild.protocol.workPlan.workPlan103.req;

import java.io.Serializable;

/**
 * 新增工作规划
 */
public class Attach implements Serializable {
	// 附件名称
	private String _attachName;
	// 附件类型
	private String _attachType;
	// 文件上传的路径
	private String _attachPath;
	// 附件URL
	private String _attachUrl;
	// 附件id
	private String _attachId;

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
	 * The path is kept apart from the URL; neither is derived from the other here.
	 */
	public String getAttachPath() {
		return _attachPath;
	}

	public void setAttachPath(String attachPath) {
		this._attachPath = attachPath;
	}
}
