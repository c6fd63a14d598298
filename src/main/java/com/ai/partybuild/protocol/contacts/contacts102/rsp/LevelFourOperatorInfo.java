/*
 * Holds one level-four operator entry as three strings (a code, a name and a phone number) behind
 * plain getters and setters. LevelFourOperatorList keeps these entries in order.
 */
package com.ai.partybuild.protocol.contacts.contacts102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class LevelFourOperatorInfo extends IBody implements Serializable {

	private String _levelFourOperatorCode;
	private String _levelFourOperatorName;
	private String _levelFourOperatorPhone;

	/**
	 * All three fields start as null, and no setter checks or trims its value, so null and empty
	 * strings pass through unchanged.
	 */
	public LevelFourOperatorInfo() {
	}

	public String getLevelFourOperatorCode() {
		return _levelFourOperatorCode;
	}

	public String getLevelFourOperatorName() {
		return _levelFourOperatorName;
	}

	public String getLevelFourOperatorPhone() {
		return _levelFourOperatorPhone;
	}

	public void setLevelFourOperatorCode(String levelFourOperatorCode) {
		_levelFourOperatorCode = levelFourOperatorCode;
	}

	public void setLevelFourOperatorName(String levelFourOperatorName) {
		_levelFourOperatorName = levelFourOperatorName;
	}

	public void setLevelFourOperatorPhone(String levelFourOperatorPhone) {
		_levelFourOperatorPhone = levelFourOperatorPhone;
	}
}
