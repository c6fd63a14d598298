/*
 * Holds one fifth-level entry of the contacts102 response: its code, its name and the list of
 * operators for that entry. Unlike LevelFourInfo it nests no further level, so the operator list
 * is its only child.
 */
package com.ai.partybuild.protocol.contacts.contacts102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class LevelFiveInfo extends IBody implements Serializable {
	private String _levelFiveCode;
	private String _levelFiveName;
	private LevelFiveOperatorList _levelFiveOperatorList;

	public String getLevelFiveCode(){
		return _levelFiveCode;
	}

	public String getLevelFiveName(){
		return _levelFiveName;
	}

	public LevelFiveOperatorList getLevelFiveOperatorList(){
		return _levelFiveOperatorList;
	}

	public void setLevelFiveCode(String levelFiveCode){
		_levelFiveCode=levelFiveCode;
	}

	public void setLevelFiveName(String levelFiveName){
		_levelFiveName=levelFiveName;
	}

	public void setLevelFiveOperatorList(LevelFiveOperatorList levelFiveOperatorList){
		_levelFiveOperatorList=levelFiveOperatorList;
	}
}
