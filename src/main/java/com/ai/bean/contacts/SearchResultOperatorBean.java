/*
 * An OperatorBean plus the name of its org, carried next to the inherited orgId.
 */
package com.ai.bean.contacts;

/**
 * 人员搜索结果：人员及其所属机构名称
 */
public class SearchResultOperatorBean extends OperatorBean {

	private String orgName;// 所属机构名称

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
}
