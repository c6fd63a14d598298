/*
 * Carries one employee position report as strings: employee code and name, mobile number, the
 * _jingDu and _weiDu coordinates, a place name and the update time.
 */
package com.ai.partybuild.protocol.position.position101.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Request extends IBody implements Serializable {

	//职员编码
	private String _empCode;
	//职员名
	private String _empName;
	//经度
	private String _jingDu;
	//手机号码
	private String _mobileNo;
	//地址名称
	private String _positionName;
	//更新日期（定位时间）
	private String _updateTime;
	//纬度
	private String _weiDu;
	
	public String getEmpCode() {
		return _empCode;
	}
	public String getEmpName() {
		return _empName;
	}
	/**
	 * The coordinates are text, so no numeric parsing or range check happens here, and whatever
	 * the sender supplied is returned as is.
	 */
	public String getJingDu() {
		return _jingDu;
	}
	public String getMobileNo() {
		return _mobileNo;
	}
	public String getPositionName() {
		return _positionName;
	}
	public String getUpdateTime() {
		return _updateTime;
	}
	public String getWeiDu() {
		return _weiDu;
	}
	public void setEmpCode(String empCode) {
		this._empCode = empCode;
	}
	public void setEmpName(String empname) {
		this._empName = empname;
	}
	public void setJingDu(String jingDu) {
		this._jingDu = jingDu;
	}
	public void setMobileNo(String mobileNo) {
		this._mobileNo = mobileNo;
	}
	public void setPositionName(String positionname) {
		this._positionName = positionname;
	}
	/**
	 * The time is stored exactly as given, with no format or time-zone check, so two reports may
	 * use differing layouts.
	 */
	public void setUpdateTime(String updatetime) {
		this._updateTime = updatetime;
	}
	public void setWeiDu(String weiDu) {
		this._weiDu = weiDu;
	}

}
