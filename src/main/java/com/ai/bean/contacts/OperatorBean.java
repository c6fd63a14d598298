/*
 * Plain data holder for one person in contacts: id, code, name, owning org id and phone. Each is a
 * String that stays null until its setter runs.
 */
package com.ai.bean.contacts;

/**
 * 人员（SYS_OPERATOR）
 */
public class OperatorBean extends BaseBean {

	private String operatorId;// 人员id（环信id）
	private String operatorCode;// 员工编码
	private String operatorName;// 姓名
	/**
	 * Holds the org's id as a string, not a reference to an OrgBean.
	 */
	private String orgId;// 所属机构id
	private String telNo;// 电话

	public String getOperatorId() {
		return operatorId;
	}

	public void setOperatorId(String operatorId) {
		this.operatorId = operatorId;
	}

	public String getOperatorCode() {
		return operatorCode;
	}

	public void setOperatorCode(String operatorCode) {
		this.operatorCode = operatorCode;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getTelNo() {
		return telNo;
	}

	public void setTelNo(String telNo) {
		this.telNo = telNo;
	}
}
