/*
 * Plain holder for one detail row of a periodic plan: task, content, deadline, execution state,
 * filled-in content and one attachment's name and url. All values are Strings with only getters
 * and setters.
 */
package com.ai.usermodel;

/**
 * 周期计划的一条计划明细。
 */
public class PlanBean {
	private String planDetailId;
	private String task;
	private String content;
	/**
	 * Deadline kept as a String; no date format is checked here.
	 */
	private String deadTime;
	private String excuteState;
	private String fillContent;
	/**
	 * Only one attachment fits per plan detail: a single name and url.
	 */
	private String attachName;
	private String attachUrl;

	public String getPlanDetailId() {
		return planDetailId;
	}
	public void setPlanDetailId(String planDetailId) {
		this.planDetailId = planDetailId;
	}
	public String getTask() {
		return task;
	}
	public void setTask(String task) {
		this.task = task;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getDeadTime() {
		return deadTime;
	}
	public void setDeadTime(String deadTime) {
		this.deadTime = deadTime;
	}
	public String getExcuteState() {
		return excuteState;
	}
	public void setExcuteState(String excuteState) {
		this.excuteState = excuteState;
	}
	public String getFillContent() {
		return fillContent;
	}
	public void setFillContent(String fillContent) {
		this.fillContent = fillContent;
	}
	public String getAttachName() {
		return attachName;
	}
	public void setAttachName(String attachName) {
		this.attachName = attachName;
	}
	public String getAttachUrl() {
		return attachUrl;
	}
	public void setAttachUrl(String attachUrl) {
		this.attachUrl = attachUrl;
	}
}
