/*
 * Serializable data holder for one attachment, with three extra fields used when filling in a
 * plan; every value, the type code included, is kept as a String.
 */
package com.ai.usermodel;

import java.io.Serializable;

/**
 * 附件：类型 1图片 2音频 3视频 4文档 5其他。attachPath 为本地文件，attachUrl 为上传后的地址（或文件内容）。
 */
public class AttachBean implements Serializable {
	/**
	 * Fixed at 1 so objects written with this class can be read back as long as it stays
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;
	private String attachId;
	private String attachName;
	private String attachPath;
	/**
	 * Holds the type code as text, "1" to "5", not as a number.
	 */
	private String attachType;
	private String attachUrl;
	// 计划填报用
	private String planId;
	/**
	 * Like completeStatus, this stays null unless a caller sets it, which happens for plan
	 * attachments.
	 */
	private String completeContent;
	private String completeStatus;

	public String getAttachId() {
		return attachId;
	}
	public void setAttachId(String attachId) {
		this.attachId = attachId;
	}
	public String getAttachName() {
		return attachName;
	}
	public void setAttachName(String attachName) {
		this.attachName = attachName;
	}
	public String getAttachPath() {
		return attachPath;
	}
	public void setAttachPath(String attachPath) {
		this.attachPath = attachPath;
	}
	public String getAttachType() {
		return attachType;
	}
	public void setAttachType(String attachType) {
		this.attachType = attachType;
	}
	public String getAttachUrl() {
		return attachUrl;
	}
	public void setAttachUrl(String attachUrl) {
		this.attachUrl = attachUrl;
	}
	public String getPlanId() {
		return planId;
	}
	public void setPlanId(String planId) {
		this.planId = planId;
	}
	public String getCompleteContent() {
		return completeContent;
	}
	public void setCompleteContent(String completeContent) {
		this.completeContent = completeContent;
	}
	public String getCompleteStatus() {
		return completeStatus;
	}
	public void setCompleteStatus(String completeStatus) {
		this.completeStatus = completeStatus;
	}
}
