/*
 * Carries the fields of request 105: an administrative location from province down to village
 * code, plus an employee code and an organization ID. It only holds values. The setters store
 * whatever they are given, null included, and the getters return them unchanged. Any check on
 * required fields, or on whether the codes match one another, belongs to the code that builds or
 * reads it.
 */
package com.ai.partybuild.protocol.emptyVillage.empty105.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 
 * 105请求
 * 
 *
 */
public class Request extends IBody implements Serializable{
	/**
	 * 城市编码
	 */
	private String _cityCode;
	/**
	 * 区县编码
	 */
	private String _districtCode;
	/**
	 * 员工编码
	 */
	private String _empCode;
	/**
	 * 组织编码
	 */
	private String _orgId;
	/**
	 * 省份编码
	 */
	private String _provinceCode;
	/**
	 * 街道编码
	 */
	private String _streetCode;
	/**
	 * 村编码
	 */
	private String _villageCode;
	
	/**
	 * Each getter returns null for a field whose setter was never called.
	 */
	public String getCityCode() {
		return _cityCode;
	}
	public String getDistrictCode() {
		return _districtCode;
	}
	public String getEmpCode() {
		return _empCode;
	}
	public String getOrgId() {
		return _orgId;
	}
	public String getProvinceCode() {
		return _provinceCode;
	}
	public String getStreetCode() {
		return _streetCode;
	}
	public String getVillageCode() {
		return _villageCode;
	}
	public void setCityCode(String cityCode) {
		this._cityCode = cityCode;
	}
	public void setDistrictCode(String districtCode) {
		this._districtCode = districtCode;
	}
	public void setEmpCode(String empCode) {
		this._empCode = empCode;
	}
	public void setOrgId(String orgId) {
		this._orgId = orgId;
	}
	public void setProvinceCode(String provinceCode) {
		this._provinceCode = provinceCode;
	}
	public void setStreetCode(String streetCode) {
		this._streetCode = streetCode;
	}
	public void setVillageCode(String villageCode) {
		this._villageCode = villageCode;
	}

	
}
