/*
 * Holds one employee's profile as carried in the pub101 Response's _empInfo field. It covers a
 * five-level address with a code and a name per level, identity and contact details, department,
 * organisation, leader and post data, and login credentials. Every field is a String with a paired
 * getter and setter and no validation, defaults or cross-field checks. A code and its matching
 * name can therefore disagree when they are set separately. Unlike the request and response
 * classes beside it, it does not extend IBody.
 */
package com.ai.partybuild.protocol.pub.pub101.rsp;

import java.io.Serializable;

/**
 * No serialVersionUID is declared and the warning is suppressed, so Java derives one from the
 * class structure. Adding, removing or renaming any field makes EmpInfo objects serialized earlier
 * unreadable.
 */
@SuppressWarnings("serial")
public class EmpInfo implements Serializable {

	//地址_区编码
	private String _addressAreaCode;
	
	//地址_区名
	private String _addressAreaName;
	
	//地址_市编码
	private String _addressCityCode;
	
	//地址_市名
	private String _addressCityName;
	
	//地址_详情
	private String _addressDetail;
	
	//地址省份编码
	private String _addressProvCode;
	
	//地址省份名
	private String _addressProvName;
	
	//地址_镇编码
	private String _addressTownCode;
	
	//地址镇名
	private String _addressTownName;
	
	//地址_村编码
	private String _addressVillageCode;
	
	//地址_村名
	private String _addressVillageName;
	
	//出生日期
	private String _birthDay;
	
	//身份证号
	private String _certNo;
	
	//部门编码
	private String _depCode;
	
	//部门名称
	private String _depName;
	
	//E_mail
	private String _email;
	
	//人员编码
	private String _empCode;
	
	//人员名称
	private String _empName;
	
	//人员头像URL
	private String _empPhotoUrl;
	
	//领导编码
	private String _leaderCode;
	
	//领导名称
	private String _leaderName;
	
	//组织编码
	private String _orgCode;
	
	//组织名称
	private String _orgName;
	
	//岗位编码
	private String _positionCode;
	
	//岗位等级编码
	private String _positionLevelCode;
	
	//职务级别名称
	private String _positionLevelName;
	
	//岗位名称
	private String _positionName;
	
	//备注
	private String _remark;
	
	//性别编码
	private String _sexCode;
	
	//性别名称
	private String _sexName;
	
	//用户编码
	private String _systemUserCode;
	
	//用户密码
	private String _systemUserPassword;
	
	//电话号码
	private String _telNo;

	/**
	 * The address comes in province, city, area, town and village levels, each split into a code
	 * getter and a name getter. Nothing ties a code to its name, so read both when you need them
	 * consistent.
	 */
	public String getAddressAreaCode() {
		return _addressAreaCode;
	}

	public String getAddressAreaName() {
		return _addressAreaName;
	}

	public String getAddressCityCode() {
		return _addressCityCode;
	}

	public String getAddressCityName() {
		return _addressCityName;
	}

	/**
	 * The detail part is free text beyond the village level, and it is returned as stored.
	 */
	public String getAddressDetail() {
		return _addressDetail;
	}

	public String getAddressProvCode() {
		return _addressProvCode;
	}

	public String getAddressProvName() {
		return _addressProvName;
	}

	public String getAddressTownCode() {
		return _addressTownCode;
	}

	public String getAddressTownName() {
		return _addressTownName;
	}

	public String getAddressVillageCode() {
		return _addressVillageCode;
	}

	public String getAddressVillageName() {
		return _addressVillageName;
	}

	/**
	 * The birth date is kept as text, so its format is whatever the sender used, and no date
	 * parsing happens here.
	 */
	public String getBirthDay() {
		return _birthDay;
	}

	/**
	 * The identity number is a plain string, with no length or checksum test applied.
	 */
	public String getCertNo() {
		return _certNo;
	}

	public String getDepCode() {
		return _depCode;
	}

	public String getDepName() {
		return _depName;
	}

	public String getEmail() {
		return _email;
	}

	public String getEmpCode() {
		return _empCode;
	}

	public String getEmpName() {
		return _empName;
	}

	public String getEmpPhotoUrl() {
		return _empPhotoUrl;
	}

	/**
	 * The leader is described only by a code and a name. No EmpInfo object for the leader is
	 * linked.
	 */
	public String getLeaderCode() {
		return _leaderCode;
	}

	public String getLeaderName() {
		return _leaderName;
	}

	public String getOrgCode() {
		return _orgCode;
	}

	public String getOrgName() {
		return _orgName;
	}

	/**
	 * A post has three separate strings: post code, level code and level name. They are stored
	 * independently, as is the post name below.
	 */
	public String getPositionCode() {
		return _positionCode;
	}

	public String getPositionLevelCode() {
		return _positionLevelCode;
	}

	public String getPositionLevelName() {
		return _positionLevelName;
	}

	public String getPositionName() {
		return _positionName;
	}

	public String getRemark() {
		return _remark;
	}

	/**
	 * Sex is returned as a code and a display name that are kept separately.
	 */
	public String getSexCode() {
		return _sexCode;
	}

	public String getSexName() {
		return _sexName;
	}

	public String getSystemUserCode() {
		return _systemUserCode;
	}

	/**
	 * Returns the password text exactly as set. The field is not transient, so it is part of Java
	 * serialization of this object.
	 */
	public String getSystemUserPassword() {
		return _systemUserPassword;
	}

	public String getTelNo() {
		return _telNo;
	}

	/**
	 * Each setter assigns its argument directly and accepts null or empty strings. None of them
	 * touches any other field.
	 */
	public void setAddressAreaCode(String addressAreaCode) {
		this._addressAreaCode = addressAreaCode;
	}

	public void setAddressAreaName(String addressAreaName) {
		this._addressAreaName = addressAreaName;
	}

	public void setAddressCityCode(String addressCityCode) {
		this._addressCityCode = addressCityCode;
	}

	public void setAddressCityName(String addressCityName) {
		this._addressCityName = addressCityName;
	}

	public void setAddressDetail(String addressDetail) {
		this._addressDetail = addressDetail;
	}

	public void setAddressProvCode(String addressProvCode) {
		this._addressProvCode = addressProvCode;
	}

	public void setAddressProvName(String addressProvName) {
		this._addressProvName = addressProvName;
	}

	public void setAddressTownCode(String addressTownCode) {
		this._addressTownCode = addressTownCode;
	}

	public void setAddressTownName(String addressTownName) {
		this._addressTownName = addressTownName;
	}

	public void setAddressVillageCode(String addressVillageCode) {
		this._addressVillageCode = addressVillageCode;
	}

	public void setAddressVillageName(String addressVillageName) {
		this._addressVillageName = addressVillageName;
	}

	public void setBirthDay(String birthDay) {
		this._birthDay = birthDay;
	}

	public void setCertNo(String certNo) {
		this._certNo = certNo;
	}

	public void setDepCode(String depCode) {
		this._depCode = depCode;
	}

	public void setDepName(String depName) {
		this._depName = depName;
	}

	public void setEmail(String email) {
		this._email = email;
	}

	public void setEmpCode(String empCode) {
		this._empCode = empCode;
	}

	public void setEmpName(String empName) {
		this._empName = empName;
	}

	public void setEmpPhotoUrl(String empPhotoUrl) {
		this._empPhotoUrl = empPhotoUrl;
	}

	public void setLeaderCode(String leaderCode) {
		this._leaderCode = leaderCode;
	}

	public void setLeaderName(String leaderName) {
		this._leaderName = leaderName;
	}

	public void setOrgCode(String orgCode) {
		this._orgCode = orgCode;
	}

	public void setOrgName(String orgName) {
		this._orgName = orgName;
	}

	public void setPositionCode(String positionCode) {
		this._positionCode = positionCode;
	}

	public void setPositionLevelCode(String positionLevelCode) {
		this._positionLevelCode = positionLevelCode;
	}

	public void setPositionLevelName(String positionLevelName) {
		this._positionLevelName = positionLevelName;
	}

	public void setPositionName(String positionName) {
		this._positionName = positionName;
	}

	public void setRemark(String remark) {
		this._remark = remark;
	}

	public void setSexCode(String sexCode) {
		this._sexCode = sexCode;
	}

	public void setSexName(String sexName) {
		this._sexName = sexName;
	}

	public void setSystemUserCode(String systemUserCode) {
		this._systemUserCode = systemUserCode;
	}

	public void setSystemUserPassword(String systemUserPassword) {
		this._systemUserPassword = systemUserPassword;
	}

	/**
	 * As with the other contact fields, the phone number is stored unformatted.
	 */
	public void setTelNo(String telNo) {
		this._telNo = telNo;
	}
}
