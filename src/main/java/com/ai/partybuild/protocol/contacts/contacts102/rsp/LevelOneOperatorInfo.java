/*
 * Holds one level-one operator as a code, a name and a phone string behind plain getters and
 * setters. LevelOneOperatorList keeps these entries in order.
 */
package com.ai.partybuild.protocol.contacts.contacts102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class LevelOneOperatorInfo extends IBody implements Serializable {

	private String _levelOneOperatorCode;

	private String _levelOneOperatorName;

	private String _levelOneOperatorPhone;

	/**
	 * Fields start as null, and the setters store whatever they receive without checks, so null or
	 * empty values pass through.
	 */
	public LevelOneOperatorInfo() {
	}

	public String getLevelOneOperatorCode() {
		return _levelOneOperatorCode;
	}

	public String getLevelOneOperatorName() {
		return _levelOneOperatorName;
	}

	public String getLevelOneOperatorPhone() {
		return _levelOneOperatorPhone;
	}

	public void setLevelOneOperatorCode(String levelOneOperatorCode) {
		_levelOneOperatorCode = levelOneOperatorCode;
	}

	public void setLevelOneOperatorName(String levelOneOperatorName) {
		_levelOneOperatorName = levelOneOperatorName;
	}

	public void setLevelOneOperatorPhone(String levelOneOperatorPhone) {
		_levelOneOperatorPhone = levelOneOperatorPhone;
	}
	
}
