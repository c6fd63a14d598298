/*
 * Carries one household row of the poor105 reply: an identifier, a household code, the
 * householder's name and three place names. All are plain strings that are stored and returned
 * unchanged, with no checks.
 */
package com.ai.partybuild.protocol.poor.poor105.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Extends IBody and is Serializable, but it declares no serialVersionUID and suppresses the
 * warning. Java therefore derives the ID from the class shape, so adding or renaming a field
 * breaks copies serialized earlier.
 */
@SuppressWarnings("serial")
public class InvestigationInfo extends IBody implements Serializable {

	//Id
	private String _id;
	//贫困户编码
	private String _poorCode;
	//户主名称
	private String _householderName;
	private String _cityName;
	private String _townName;
	private String _villageName;
	
	public String getCityName() {
		return _cityName;
	}
	public String getHouseholderName() {
		return _householderName;
	}
	public String getId() {
		return _id;
	}
	public String getPoorCode() {
		return _poorCode;
	}
	public String getTownName() {
		return _townName;
	}
	public String getVillageName() {
		return _villageName;
	}
	public void setCityName(String cityName) {
		this._cityName = cityName;
	}
	public void setHouseholderName(String householdername) {
		this._householderName = householdername;
	}
	public void setId(String id) {
		this._id = id;
	}
	public void setPoorCode(String poorcode) {
		this._poorCode = poorcode;
	}
	public void setTownName(String townname) {
		this._townName = townname;
	}
	public void setVillageName(String villagename) {
		this._villageName = villagename;
	}
}
