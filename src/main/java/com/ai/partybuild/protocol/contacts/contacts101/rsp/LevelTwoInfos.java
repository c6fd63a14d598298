/*
 * Holds a second-level code and name with a nested LevelThirdInfoList; unlike LevelTwoInfo it
 * carries no operator list. It is a plain bean whose setters store references unchanged, so fields
 * stay null until set.
 */
package com.ai.partybuild.protocol.contacts.contacts101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class LevelTwoInfos extends IBody implements Serializable {
	private String _levelTwoCode;
	private String _levelTwoName;
	private LevelThirdInfoList _levelThirdInfoList;

	public LevelThirdInfoList getLevelThirdInfoList() {
		return _levelThirdInfoList;
	}

	public String getLevelTwoCode() {
		return _levelTwoCode;
	}
	public String getLevelTwoName() {
		return _levelTwoName;
	}
	
	public void setLevelThirdInfoList(LevelThirdInfoList levelThirdInfoList) {
		_levelThirdInfoList = levelThirdInfoList;
	}
	public void setLevelTwoCode(String levelTwoCode) {
		_levelTwoCode = levelTwoCode;
	}
	public void setLevelTwoName(String levelTwoName) {
		_levelTwoName = levelTwoName;
	}
}
