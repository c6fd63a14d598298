/*
 * Gathers the request body for adding a work plan: title, year, creator employee code and plan
 * type, plus a PlanList of target rows and an AttachList of files. It also carries a plan ID, an
 * operation type, a string of IDs to delete and a query value. Nothing here is required, so any
 * field may stay null.
 */
package com.ai.partybuild.protocol.workPlan.workPlan103.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 新增工作规划
 */
public class Request extends IBody implements Serializable {
	// 工作规划标题
	private String _title;
	// 详情
	private PlanList _planList;
	// 附件列表
	private AttachList _attachList;
	// 年份
	private String _year;
	// 创建人工号员工代码
	private String _empCode;
	// 工作规划ID
	private String _planId;
	// 操作类型
	private String _operatorType;
	// 规划类型
	private String _planType;
	// 待删除的ID
	private String _deleteIds;
	// 用来查询的参数
	private String _queryValue;

	public AttachList getAttachList() {
		return _attachList;
	}

	public String getDeleteIds() {
		return _deleteIds;
	}

	public String getEmpCode() {
		return _empCode;
	}

	/**
	 * The operation type is a free string; this class does not limit its values.
	 */
	public String getOperatorType() {
		return _operatorType;
	}

	public String getPlanId() {
		return _planId;
	}

	public PlanList getPlanList() {
		return _planList;
	}

	public String getPlanType() {
		return _planType;
	}

	public String getQueryValue() {
		return _queryValue;
	}

	public String getTitle() {
		return _title;
	}

	public String getYear() {
		return _year;
	}

	public void setAttachList(AttachList attachList) {
		_attachList = attachList;
	}

	/**
	 * All IDs to delete come in one string; this class does not split it.
	 */
	public void setDeleteIds(String deleteIds) {
		_deleteIds = deleteIds;
	}

	public void setEmpCode(String empCode) {
		_empCode = empCode;
	}

	public void setOperatorType(String operatorType) {
		_operatorType = operatorType;
	}

	public void setPlanId(String planId) {
		_planId = planId;
	}

	/**
	 * Stores the list by reference, so rows added to it later still appear in the request.
	 */
	public void setPlanList(PlanList planList) {
		_planList = planList;
	}

	public void setPlanType(String planType) {
		_planType = planType;
	}

	public void setQueryValue(String queryValue) {
		_queryValue = queryValue;
	}

	public void setTitle(String title) {
		_title = title;
	}

	public void setYear(String year) {
		_year = year;
	}
}
