/*
 * Holds one target row for a new work plan: a target name, its content and a completion date, all
 * as strings, so the date comes in unparsed and unchecked.
 */
package com.ai.partybuild.protocol.workPlan.workPlan103.req;

import java.io.Serializable;

/**
 * 新增工作规划
 */
public class PlanInfo implements Serializable {
	// 工作目标名称
	private String _targetName;
	// 目标内容
	private String _targetContent;
	// 完成日期
	private String _completeDate;

	public String getCompleteDate() {
		return _completeDate;
	}

	public String getTargetContent() {
		return _targetContent;
	}

	public String getTargetName() {
		return _targetName;
	}

	public void setCompleteDate(String completeDate) {
		_completeDate = completeDate;
	}

	public void setTargetContent(String targetContent) {
		_targetContent = targetContent;
	}

	public void setTargetName(String targetName) {
		_targetName = targetName;
	}
}
