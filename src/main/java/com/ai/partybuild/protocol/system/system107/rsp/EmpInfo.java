/*
 * Holds the employee record returned inside a system107 response as 40 independent String fields,
 * with one getter and one setter for each. There is no logic linking fields: no field is derived
 * from another, nothing is validated, and nothing is normalized. Several values come as a code
 * field plus a separate name field, and the caller is responsible for keeping each pair
 * consistent. Response holds a single instance of this class.
 */
package com.ai.partybuild.protocol.system.system107.rsp;

import java.io.Serializable;

public class EmpInfo implements Serializable {
	/**
	 * The address is split into province, city, area, town and village levels. Each level has a
	 * code and a name in separate fields that are set independently, so changing one without the
	 * other leaves them mismatched.
	 */
	private String _addressAreaCode;
	private String _addressAreaName;
	private String _addressCityCode;
	private String _addressCityName;
	/**
	 * Free-text part of the address, kept apart from the coded levels above.
	 */
	private String _addressDetail;
	private String _addressProvCode;
	private String _addressProvName;
	private String _addressTownCode;
	private String _addressTownName;
	private String _addressVillageCode;
	private String _addressVillageName;
	/**
	 * Kept as a String rather than a date type, so its format is whatever the sender wrote.
	 */
	private String _birthDay;
	private String _certNo;
	/**
	 * Department, leader, office, organisation and position each follow the same code-plus-name
	 * pattern, with no lookup between the two.
	 */
	private String _depCode;
	private String _depName;
	private String _email;
	private String _empCode;
	private String _empName;
	private String _empPhotoUrl;
	private String _leaderCode;
	private String _leaderName;
	private String _noticeFlag;
	private String _officeCode;
	private String _officeName;
	private String _operatorId;
	private String _orgCode;
	private String _orgName;
	/**
	 * Position code and position level code are separate values; setting one never changes the
	 * other.
	 */
	private String _positionCode;
	private String _positionLevelCode;
	private String _positionLevelName;
	private String _positionName;
	private String _remark;
	/**
	 * The sex code and its display name are stored separately, like the other code and name pairs.
	 */
	private String _sexCode;
	private String _sexName;
	/**
	 * The two remind-time values are plain strings with no parsing or link between them in this
	 * class.
	 */
	private String _signRemindTimeM;
	private String _signRemindTimeT;
	/**
	 * These fields have the same names as the system107 request's user code and password, but
	 * nothing here copies or compares them to the request.
	 */
	private String _systemUserCode;
	private String _systemUserPassword;
	private String _telNo;
	/**
	 * A separate field from _addressTownCode; the two are never copied into each other here.
	 */
	private String _townCode;
	
	/**
	 * Leaves all 40 fields null until the matching setters are called.
	 */
	public EmpInfo() {
	} 
	
	/**
	 * Each getter returns the stored reference as is, or null when the field was never set.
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
	
	public String getBirthDay() {
		return _birthDay;
	}
	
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
	
	public String getLeaderCode() {
		return _leaderCode;
	}
	
	public String getLeaderName() {
		return _leaderName;
	}
	
	public String getNoticeFlag() {
		return _noticeFlag;
	}
	
	public String getOfficeCode() {
		return _officeCode;
	}
	
	public String getOfficeName() {
		return _officeName;
	}
	
	public String getOperatorId() {
		return _operatorId;
	}
	
	public String getOrgCode() {
		return _orgCode;
	}
	
	public String getOrgName() {
		return _orgName;
	}
	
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
	
	public String getSexCode() {
		return _sexCode;
	}
	
	public String getSexName() {
		return _sexName;
	}
	
	public String getSignRemindTimeM() {
		return _signRemindTimeM;
	}
	
	public String getSignRemindTimeT() {
		return _signRemindTimeT;
	}
	
	public String getSystemUserCode() {
		return _systemUserCode;
	}
	
	public String getSystemUserPassword() {
		return _systemUserPassword;
	}
	
	public String getTelNo() {
		return _telNo;
	}
	
	public String getTownCode() {
		return _townCode;
	}
	
	/**
	 * Each setter overwrites its field with no trimming, validation or null check, so passing null
	 * clears the value.
	 */
	public void setAddressAreaCode(
			String addressAreaCode) {
		this._addressAreaCode = addressAreaCode;
	}
	
	public void setAddressAreaName(
			String addressAreaName) {
		this._addressAreaName = addressAreaName;
	}
	
	public void setAddressCityCode(
			String addressCityCode) {
		this._addressCityCode = addressCityCode;
	}
	
	public void setAddressCityName(
			String addressCityName) {
		this._addressCityName = addressCityName;
	}
	
	public void setAddressDetail(
			String addressDetail) {
		this._addressDetail = addressDetail;
	}
	
	public void setAddressProvCode(
			String addressProvCode) {
		this._addressProvCode = addressProvCode;
	}
	
	public void setAddressProvName(
			String addressProvName) {
		this._addressProvName = addressProvName;
	}
	
	public void setAddressTownCode(
			String addressTownCode) {
		this._addressTownCode = addressTownCode;
	}
	
	public void setAddressTownName(
			String addressTownName) {
		this._addressTownName = addressTownName;
	}
	
	public void setAddressVillageCode(
			String addressVillageCode) {
		this._addressVillageCode = addressVillageCode;
	}
	
	public void setAddressVillageName(
			String addressVillageName) {
		this._addressVillageName = addressVillageName;
	}
	
	/**
	 * Accepts any string; no date format is enforced.
	 */
	public void setBirthDay(
			String birthDay) {
		this._birthDay = birthDay;
	}
	
	public void setCertNo(
			String certNo) {
		this._certNo = certNo;
	}
	
	public void setDepCode(
			String depCode) {
		this._depCode = depCode;
	}
	
	public void setDepName(
			String depName) {
		this._depName = depName;
	}
	
	public void setEmail(
			String email) {
		this._email = email;
	}
	
	public void setEmpCode(
			String empCode) {
		this._empCode = empCode;
	}
	
	public void setEmpName(
			String empName) {
		this._empName = empName;
	}
	
	public void setEmpPhotoUrl(
			String empPhotoUrl) {
		this._empPhotoUrl = empPhotoUrl;
	}
	
	public void setLeaderCode(
			String leaderCode) {
		this._leaderCode = leaderCode;
	}
	
	public void setLeaderName(
			String leaderName) {
		this._leaderName = leaderName;
	}
	
	public void setNoticeFlag(
			String noticeFlag) {
		this._noticeFlag = noticeFlag;
	}
	
	public void setOfficeCode(
			String officeCode) {
		this._officeCode = officeCode;
	}
	
	public void setOfficeName(
			String officeName) {
		this._officeName = officeName;
	}
	
	public void setOperatorId(
			String operatorId) {
		this._operatorId = operatorId;
	}
	
	public void setOrgCode(
			String orgCode) {
		this._orgCode = orgCode;
	}
	
	public void setOrgName(
			String orgName) {
		this._orgName = orgName;
	}
	
	public void setPositionCode(
			String positionCode) {
		this._positionCode = positionCode;
	}
	
	public void setPositionLevelCode(
			String positionLevelCode) {
		this._positionLevelCode = positionLevelCode;
	}
	
	public void setPositionLevelName(
			String positionLevelName) {
		this._positionLevelName = positionLevelName;
	}
	
	public void setPositionName(
			String positionName) {
		this._positionName = positionName;
	}
	
	public void setRemark(
			String remark) {
		this._remark = remark;
	}
	
	public void setSexCode(
			String sexCode) {
		this._sexCode = sexCode;
	}
	
	public void setSexName(
			String sexName) {
		this._sexName = sexName;
	}
	
	public void setSignRemindTimeM(
			String signRemindTimeM) {
		this._signRemindTimeM = signRemindTimeM;
	}
	
	public void setSignRemindTimeT(
			String signRemindTimeT) {
		this._signRemindTimeT = signRemindTimeT;
	}
	
	public void setSystemUserCode(
			String systemUserCode) {
		this._systemUserCode = systemUserCode;
	}
	
	/**
	 * Stores the password as plain text, with no transformation.
	 */
	public void setSystemUserPassword(
			String systemUserPassword) {
		this._systemUserPassword = systemUserPassword;
	}
	
	public void setTelNo(
			String telNo) {
		this._telNo = telNo;
	}
	
	/**
	 * Writes only _townCode, leaving _addressTownCode and _addressTownName unchanged.
	 */
	public void setTownCode(
			String townCode) {
		this._townCode = townCode;
	}
}
