/*
 * Holds one fourth-level entry of the contacts102 response: a code, a name, the list of
 * fifth-level entries beneath it and the operators for this level. It is a plain bean, so setters
 * keep the given references and getters return them, and both lists stay null until set.
 */
package com.ai.partybuild.protocol.contacts.contacts102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class LevelFourInfo extends IBody implements Serializable {
	private String _levelFourCode;
	private String _levelFourName;
	private LevelFiveInfoList _levelFiveInfoList;
	private LevelFourOperatorList _levelFourOperatorList;

	public LevelFiveInfoList getLevelFiveInfoList() {
		return _levelFiveInfoList;
	}

	public String getLevelFourCode() {
		return _levelFourCode;
	}
	public String getLevelFourName() {
		return _levelFourName;
	}
	public LevelFourOperatorList getLevelFourOperatorList() {
		return _levelFourOperatorList;
	}
	public void setLevelFiveInfoList(LevelFiveInfoList levelFiveInfoList) {
		_levelFiveInfoList = levelFiveInfoList;
	}
	public void setLevelFourCode(String levelFourCode) {
		_levelFourCode = levelFourCode;
	}
	public void setLevelFourName(String levelFourName) {
		_levelFourName = levelFourName;
	}
	public void setLevelFourOperatorList(
			LevelFourOperatorList levelFourOperatorList) {
		_levelFourOperatorList = levelFourOperatorList;
	}
}
