/*
 * Carries one operator record of a level-three node as a code, a name and a phone string. It is
 * stored in LevelThreeOperatorList and attached to LevelThreeInfo through that list.
 */
package com.ai.partybuild.protocol.contacts.contacts102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class LevelThreeOperatorInfo extends IBody implements Serializable {

	private String _levelThreeOperatorCode;

	private String _levelThreeOperatorName;

	private String _levelThreeOperatorPhone;

	/**
	 * All three values are null until set, and the setters accept any string unchanged, null and
	 * empty included.
	 */
	public LevelThreeOperatorInfo() {
	}

	public String getLevelThreeOperatorCode() {
		return _levelThreeOperatorCode;
	}

	public String getLevelThreeOperatorName() {
		return _levelThreeOperatorName;
	}

	public String getLevelThreeOperatorPhone() {
		return _levelThreeOperatorPhone;
	}

	public void setLevelThreeOperatorCode(String levelThreeOperatorCode) {
		_levelThreeOperatorCode = levelThreeOperatorCode;
	}

	public void setLevelThreeOperatorName(String levelThreeOperatorName) {
		_levelThreeOperatorName = levelThreeOperatorName;
	}

	public void setLevelThreeOperatorPhone(String levelThreeOperatorPhone) {
		_levelThreeOperatorPhone = levelThreeOperatorPhone;
	}

}
