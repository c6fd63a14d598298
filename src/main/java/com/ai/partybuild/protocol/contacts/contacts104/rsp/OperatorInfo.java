/*
 * Holds one person entry of the paged contact result: code, name, organisation, phone and
 * position, all as strings. Instances are gathered into OperatorList, which Response carries.
 * Every field stays null until its setter is called.
 */
package com.ai.partybuild.protocol.contacts.contacts104.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class OperatorInfo extends IBody implements java.io.Serializable {

	/**
	 * No setter checks format or null, so each value, a phone number included, is stored exactly
	 * as given.
	 */
	private java.lang.String _operatorCode;
	private java.lang.String _operatorName;
	private java.lang.String _operatorOrg;
	private java.lang.String _operatorPhone;
	private java.lang.String _operatorPosition;

	public java.lang.String getOperatorCode() {
		return this._operatorCode;
	}

	public java.lang.String getOperatorName() {
		return this._operatorName;
	}

	public java.lang.String getOperatorOrg() {
		return this._operatorOrg;
	}

	public java.lang.String getOperatorPhone() {
		return this._operatorPhone;
	}

	public java.lang.String getOperatorPosition() {
		return this._operatorPosition;
	}

	public void setOperatorCode(java.lang.String operatorCode) {
		this._operatorCode = operatorCode;
	}

	public void setOperatorName(java.lang.String operatorName) {
		this._operatorName = operatorName;
	}

	public void setOperatorOrg(java.lang.String operatorOrg) {
		this._operatorOrg = operatorOrg;
	}

	public void setOperatorPhone(java.lang.String operatorPhone) {
		this._operatorPhone = operatorPhone;
	}

	public void setOperatorPosition(java.lang.String operatorPosition) {
		this._operatorPosition = operatorPosition;
	}

}
