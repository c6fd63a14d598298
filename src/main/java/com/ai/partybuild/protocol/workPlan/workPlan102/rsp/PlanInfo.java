/*
 * Describes one row of a workPlan102 plan table. It pairs a task and its content with how and when
 * it was completed, the text filled in for it, and a supporting document given by name and URL.
 * Every value, the completion date included, is held as a string, so no date format or status set
 * is enforced here. Setters store what they get and getters return it unchanged.
 */
package com.ai.partybuild.protocol.workPlan.workPlan102.rsp;

import java.io.Serializable;

/**
 * 工作规划
 */
public class PlanInfo implements Serializable {
	// 计划表id
	private String _planDetailId;
	// 任务（分类）
	private String _task;
	// 任务内容
	private String _content;
	// 完成日期
	private String _completeDate;
	// 完成情况
	private String _completeStatus;
	// 填写内容
	private String _fillContent;
	// 证明材料名称（留档备查材料）
	private String _proofMaterialName;
	// 证明材料地址URL
	private String _proofMaterialUrl;

	/**
	 * Returns the date exactly as set; any parsing is left to the caller.
	 */
	public String getCompleteDate() {
		return _completeDate;
	}

	public String getCompleteStatus() {
		return _completeStatus;
	}

	public String getContent() {
		return _content;
	}

	public String getFillContent() {
		return _fillContent;
	}

	public String getPlanDetailId() {
		return _planDetailId;
	}

	public String getProofMaterialName() {
		return _proofMaterialName;
	}

	/**
	 * Set apart from the material name, so one may be present without the other.
	 */
	public String getProofMaterialUrl() {
		return _proofMaterialUrl;
	}

	public String getTask() {
		return _task;
	}

	public void setCompleteDate(String completeDate) {
		_completeDate = completeDate;
	}

	public void setCompleteStatus(String completeStatus) {
		_completeStatus = completeStatus;
	}

	public void setContent(String content) {
		_content = content;
	}

	public void setFillContent(String fillContent) {
		_fillContent = fillContent;
	}

	public void setPlanDetailId(String planDetailId) {
		_planDetailId = planDetailId;
	}

	public void setProofMaterialName(String proofMaterialName) {
		_proofMaterialName = proofMaterialName;
	}

	public void setProofMaterialUrl(String proofMaterialUrl) {
		_proofMaterialUrl = proofMaterialUrl;
	}

	public void setTask(String task) {
		_task = task;
	}
}
