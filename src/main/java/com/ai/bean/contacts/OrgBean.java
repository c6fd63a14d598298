/*
 * Plain data holder for one organization node in contacts, linked to its parent through
 * parentOrgId and flagged for child orgs or members. Both flags read false until set.
 */
package com.ai.bean.contacts;

/**
 * 组织机构（SYS_ORG）
 */
public class OrgBean extends BaseBean {

	private String orgid;// 机构id
	private String orgCode;// 机构编码
	private String orgName;// 机构名称
	private String orgType;// 机构类型
	private String parentOrgId;// 上级机构id
	private boolean existOrg;// 是否有下级机构
	private boolean existEmp;// 是否有人员

	/**
	 * Accessor names follow the all-lowercase field, so the id is read with getOrgid and written
	 * with setOrgid, unlike the camel-cased getOrgCode and getOrgName.
	 */
	public String getOrgid() {
		return orgid;
	}

	public void setOrgid(String orgid) {
		this.orgid = orgid;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getOrgType() {
		return orgType;
	}

	public void setOrgType(String orgType) {
		this.orgType = orgType;
	}

	public String getParentOrgId() {
		return parentOrgId;
	}

	public void setParentOrgId(String parentOrgId) {
		this.parentOrgId = parentOrgId;
	}

	public boolean isExistOrg() {
		return existOrg;
	}

	public void setExistOrg(boolean existOrg) {
		this.existOrg = existOrg;
	}

	public boolean isExistEmp() {
		return existEmp;
	}

	public void setExistEmp(boolean existEmp) {
		this.existEmp = existEmp;
	}
}
