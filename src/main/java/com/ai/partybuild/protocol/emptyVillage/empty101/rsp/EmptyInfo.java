/*
 * Holds one area's row of figures: area code and name plus three counts, each with a matching
 * percentage, every value kept as a string. Unlike the request and response bodies, it does not
 * extend IBody and is only Serializable. EmptyInfoList collects these rows for Response.
 */
package com.ai.partybuild.protocol.emptyVillage.empty101.rsp;

public class EmptyInfo implements java.io.Serializable {

	private java.lang.String _areaCode;

	private java.lang.String _areaName;

	/**
	 * The Ing, No and Yes fields follow one pattern: a count string followed by its percentage
	 * string.
	 */
	private java.lang.String _emptyIng;

	/**
	 * Each percentage is stored as given beside its count. The class neither computes it nor
	 * checks that the three percentages add up.
	 */
	private java.lang.String _emptyIngPercent;

	private java.lang.String _emptyNo;

	private java.lang.String _emptyNoPercent;

	private java.lang.String _emptyYes;

	private java.lang.String _emptyYesPercent;

	public EmptyInfo() {
	}

	public java.lang.String getAreaCode() {
		return this._areaCode;
	}

	public java.lang.String getAreaName() {
		return this._areaName;
	}

	public java.lang.String getEmptyIng() {
		return this._emptyIng;
	}

	public java.lang.String getEmptyIngPercent() {
		return this._emptyIngPercent;
	}

	public java.lang.String getEmptyNo() {
		return this._emptyNo;
	}

	public java.lang.String getEmptyNoPercent() {
		return this._emptyNoPercent;
	}

	public java.lang.String getEmptyYes() {
		return this._emptyYes;
	}

	public java.lang.String getEmptyYesPercent() {
		return this._emptyYesPercent;
	}

	public void setAreaCode(java.lang.String areaCode) {
		this._areaCode = areaCode;
	}

	public void setAreaName(java.lang.String areaName) {
		this._areaName = areaName;
	}

	public void setEmptyIng(java.lang.String emptyIng) {
		this._emptyIng = emptyIng;
	}

	public void setEmptyIngPercent(java.lang.String emptyIngPercent) {
		this._emptyIngPercent = emptyIngPercent;
	}

	public void setEmptyNo(java.lang.String emptyNo) {
		this._emptyNo = emptyNo;
	}

	public void setEmptyNoPercent(java.lang.String emptyNoPercent) {
		this._emptyNoPercent = emptyNoPercent;
	}

	public void setEmptyYes(java.lang.String emptyYes) {
		this._emptyYes = emptyYes;
	}

	public void setEmptyYesPercent(java.lang.String emptyYesPercent) {
		this._emptyYesPercent = emptyYesPercent;
	}
}
