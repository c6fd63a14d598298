/*
 * Holds one operator attached to a second-level entry: a code, a name and a phone number, all kept
 * as strings. Each setter stores its argument unchanged and each getter returns it, with no
 * validation or formatting, so values stay null until set.
 */
package com.ai.partybuild.protocol.contacts.contacts101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class LevelTwoOperatorInfo extends IBody implements Serializable {
	private String _levelTwoOperatorCode;
	private String _levelTwoOperatorName;
	private String _levelTwoOperatorPhone;

	public String getLevelTwoOperatorCode() {
		return _levelTwoOperatorCode;
	}
	public String getLevelTwoOperatorName() {
		return _levelTwoOperatorName;
	}
	public String getLevelTwoOperatorPhone() {
		return _levelTwoOperatorPhone;
	}
	public void setLevelTwoOperatorCode(String levelTwoOperatorCode) {
		_levelTwoOperatorCode = levelTwoOperatorCode;
	}
	public void setLevelTwoOperatorName(String levelTwoOperatorName) {
		_levelTwoOperatorName = levelTwoOperatorName;
	}
	public void setLevelTwoOperatorPhone(String levelTwoOperatorPhone) {
		_levelTwoOperatorPhone = levelTwoOperatorPhone;
	}
}
