/*
 * Plain data holder for one area in the contacts hierarchy, linked upward by parentAreaId. Fields
 * are filled one by one through setters.
 */
package com.ai.bean.contacts;

/**
 * 区域（AREAS）
 */
public class AreasBean extends BaseBean {

	private String areaId;// 区域id
	private String areaName;// 区域名称
	private String parentAreaId;// 上级区域id
	/**
	 * Primitive flags default to false, so an area read before setExistOrg or setExistEmp looks
	 * like it has no children and no members.
	 */
	private boolean existOrg;// 是否有下级区域
	private boolean existEmp;// 是否有帮扶组人员

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setParentAreaId(String parentAreaId) {
		this.parentAreaId = parentAreaId;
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
