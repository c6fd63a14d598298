/*
 * Holds one attachment entry of a workPlan102 response as four plain strings: its ID, name, type
 * and URL. Each setter stores its argument as given, with no checks, so null or empty values reach
 * the getters unchanged.
 */
package com.ai.partybuild.protocol.workPlan.workPlan102.rsp;

import java.io.Serializable;

/**
 * 工作规划
 */
public class Attach implements Serializable {
	// 附件id
	private String _attachId;
	// 附件名称
	private String _attachName;
	// 附件类型
	private String _attachType;
	// 附件URL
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
		_attachId = attachId;
	}

	public void setAttachName(String attachName) {
		_attachName = attachName;
	}

	public void setAttachType(String attachType) {
		_attachType = attachType;
	}

	public void setAttachUrl(String attachUrl) {
		_attachUrl = attachUrl;
	}
}
