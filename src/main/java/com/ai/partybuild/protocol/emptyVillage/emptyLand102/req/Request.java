/*
 * Request body for adding an empty-land project: a flat set of text fields plus an optional
 * AttachList of uploaded attachments, all set through setters and read back through getters with
 * no validation or conversion. Numeric-looking values such as area, year and yearly income are
 * kept as strings, so any parsing or range check belongs to whoever fills or reads the object. The
 * class adds only these fields on top of IBody.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyLand102.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 空地阳光工程-新增项目
 *
 */

public class Request extends IBody implements Serializable {
	
	/**
	 * Every field starts null and stays null unless its setter runs; this class requires none of
	 * them.
	 */
	private String _address;	
	private String _area;
	/**
	 * Not created by default: getAttachList() returns null until setAttachList() is called, so
	 * callers must check it before enumerating.
	 */
	private AttachList _attachList;
	private String _earnType;
	private String _empCode;
	private String _emptyId;
	private String _operatorType;
	private String _projectId;
	private String _projectName;
	private String _remark;
	private String _stype;
	private String _year;
	private String _yearIncome;
	
	/**
	 * 项目地址
	 */
	public java.lang.String getAddress() {
		return _address;
	}
	
	/**
	 * 项目面积
	 */
	public java.lang.String getArea() {
		return _area;
	}
	
	/**
	 * 阳光工程-上传资料信息
	 */
	public AttachList getAttachList() {
		return _attachList;
	}
	
	/**
	 * 收入类型
	 */
	public java.lang.String getEarnType() {
		return _earnType;
	}
	
	/**
	 * 工号
	 */
	public java.lang.String getEmpCode() {
		return _empCode;
	}
	
	/**
	 * 空地ID
	 */
	public java.lang.String getEmptyId() {
		return _emptyId;
	}
	
	/**
	 * 操作符
	 */
	public java.lang.String getOperatorType() {
		return _operatorType;
	}
	
	/**
	 * 项目ID
	 */
	public java.lang.String getProjectId() {
		return _projectId;
	}
	
	/**
	 * 项目名称/组织机构名称
	 */
	public java.lang.String getProjectName() {
		return _projectName;
	}
	
	/**
	 * 备注
	 */
	public java.lang.String getRemark() {
		return _remark;
	}
	
	/**
	 * 阳光工程类型
	 */
	public java.lang.String getStype() {
		return _stype;
	}
	
	/**
	 * 阳光工程所属年份
	 */
	public java.lang.String getYear() {
		return _year;
	}
	
	/**
	 * 年收入
	 */
	public java.lang.String getYearIncome() {
		return _yearIncome;
	}
	
	/**
	 * 项目地址
	 */
	public void setAddress(java.lang.String address) {
		_address = address;
	}
	
	/**
	 * 项目面积
	 */
	public void setArea(java.lang.String area) {
		_area = area;
	}
	
	/**
	 * 阳光工程-上传资料信息
	 */
	public void setAttachList(AttachList attachList) {
		// Stores the caller's list object itself, so later changes to that list show up in this
		// request.
		_attachList = attachList;
	}
	
	/**
	 * 收入类型
	 */
	public void setEarnType(java.lang.String earnType) {
		_earnType = earnType;
	}
	
	/**
	 * 工号
	 */
	public void setEmpCode(java.lang.String empCode) {
		_empCode = empCode;
	}
	
	/**
	 * 空地ID
	 */
	public void setEmptyId(java.lang.String emptyId) {
		_emptyId = emptyId;
	}
	
	/**
	 * 操作符
	 */
	public void setOperatorType(java.lang.String operatorType) {
		_operatorType = operatorType;
	}
	
	/**
	 * 项目ID
	 */
	public void setProjectId(java.lang.String projectId) {
		_projectId = projectId;
	}
	
	/**
	 * 项目名称/组织机构名称
	 */
	public void setProjectName(java.lang.String projectName) {
		_projectName = projectName;
	}
	
	/**
	 * 备注
	 */
	public void setRemark(java.lang.String remark) {
		_remark = remark;
	}
	
	/**
	 * 阳光工程类型
	 */
	public void setStype(java.lang.String stype) {
		_stype = stype;
	}
	
	/**
	 * 阳光工程所属年份
	 */
	public void setYear(java.lang.String year) {
		_year = year;
	}
	
	/**
	 * 年收入
	 */
	public void setYearIncome(java.lang.String yearIncome) {
		_yearIncome = yearIncome;
	}
}
