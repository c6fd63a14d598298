/*
 * Reply body for a project lookup. It returns the same project fields the add request sends, minus
 * the employee code and operator type, together with a response code and message and two extra
 * text fields beside the type and the earnings type. All values are strings set and read without
 * checks. The attachments arrive as this package's AttachList, a type separate from the request's
 * list of the same shape, so moving attachments between a request and this reply means copying
 * them entry by entry.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyLand103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 空地阳光工程-根据项目id查询项目信息
 *
 */

public class Response extends IBody implements Serializable {
	
	private String _address;	
	private String _area;
	/**
	 * Null until setAttachList runs, so a reply with no attachments may hold either null or an
	 * empty list, and readers should handle both.
	 */
	private AttachList _attachList;
	private String _earnType;
	/**
	 * Paired with _earnType, which holds the value this field describes; nothing here keeps the
	 * two consistent, so setting one does not update the other.
	 */
	private String _earnTypeText;
	private String _emptyId;
	private String _projectId;
	private String _projectName;
	private String _remark;
	/**
	 * The response code and message sit beside the project fields in one flat body, so a failed
	 * lookup can still leave every project field null.
	 */
	private String _rspCode;
	private String _rspInfo;
	private String _stype;
	/**
	 * Same pairing as for the earnings type: the setters are independent, so a caller changing
	 * _stype must set this text too.
	 */
	private String _stypeText;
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
	 * 阳光工程-项目资料列表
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
	 * 收益类型描述
	 */
	public java.lang.String getEarnTypeText() {
		return _earnTypeText;
	}
	
	/**
	 * 空地ID
	 */
	public java.lang.String getEmptyId() {
		return _emptyId;
	}
	
	/**
	 * 项目Id
	 */
	public java.lang.String getProjectId() {
		return _projectId;
	}
	
	/**
	 * 组织机构名称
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
	 * 应答代码
	 */
	public java.lang.String getRspCode() {
		return _rspCode;
	}
	
	/**
	 * 应答信息
	 */
	public java.lang.String getRspInfo() {
		return _rspInfo;
	}
	
	/**
	 * 阳光工程类型
	 */
	public java.lang.String getStype() {
		return _stype;
	}
	
	/**
	 * 阳光工程类型描述
	 */
	public java.lang.String getStypeText() {
		return _stypeText;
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
	 * 阳光工程-项目资料列表
	 */
	public void setAttachList(AttachList attachList) {
		_attachList = attachList;
	}
	
	/**
	 * 收入类型
	 */
	public void setEarnType(java.lang.String earnType) {
		_earnType = earnType;
	}
	
	/**
	 * 收益类型描述
	 */
	public void setEarnTypeText(java.lang.String earnTypeText) {
		_earnTypeText = earnTypeText;
	}
	
	/**
	 * 空地ID
	 */
	public void setEmptyId(java.lang.String emptyId) {
		_emptyId = emptyId;
	}
	
	/**
	 * 项目Id
	 */
	public void setProjectId(java.lang.String projectId) {
		_projectId = projectId;
	}
	
	/**
	 * 组织机构名称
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
	 * 应答代码
	 */
	public void setRspCode(java.lang.String rspCode) {
		_rspCode = rspCode;
	}
	
	/**
	 * 应答信息
	 */
	public void setRspInfo(java.lang.String rspInfo) {
		_rspInfo = rspInfo;
	}
	
	/**
	 * 阳光工程类型
	 */
	public void setStype(java.lang.String stype) {
		_stype = stype;
	}
	
	/**
	 * 阳光工程类型描述
	 */
	public void setStypeText(java.lang.String stypeText) {
		_stypeText = stypeText;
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
