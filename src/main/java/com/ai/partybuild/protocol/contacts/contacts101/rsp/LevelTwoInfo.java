/*
 * Holds one second-level entry of the contacts101 response: a code, a name, the nested list of
 * third-level entries and the list of operators for this level. It is a plain bean, so each setter
 * stores the given reference unchanged, each getter returns it, and every field stays null until
 * set.
 */
package com.ai.partybuild.protocol.contacts.contacts101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class LevelTwoInfo extends IBody implements Serializable {
	private String _levelTwoCode;
	private String _levelTwoName;
	private LevelThreeInfoList _levelThreeInfoList;
	private LevelTwoOperatorList _levelTwoOperatorList;

	public LevelThreeInfoList getLevelThreeInfoList() {
		return _levelThreeInfoList;
	}

	public String getLevelTwoCode() {
		return _levelTwoCode;
	}
	public String getLevelTwoName() {
		return _levelTwoName;
	}
	public LevelTwoOperatorList getLevelTwoOperatorList() {
		return _levelTwoOperatorList;
	}
	public void setLevelThreeInfoList(LevelThreeInfoList levelThreeInfoList) {
		_levelThreeInfoList = levelThreeInfoList;
	}
	public void setLevelTwoCode(String levelTwoCode) {
		_levelTwoCode = levelTwoCode;
	}
	public void setLevelTwoName(String levelTwoName) {
		_levelTwoName = levelTwoName;
	}
	public void setLevelTwoOperatorList(
			LevelTwoOperatorList levelTwoOperatorList) {
		_levelTwoOperatorList = levelTwoOperatorList;
	}
}
