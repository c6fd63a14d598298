/*
 * Holds one operator of a fifth-level entry: code, name and phone, each a string. The setters
 * store values as given and the getters return them, with no checks, so a field is null until its
 * setter runs.
 */
package com.ai.partybuild.protocol.contacts.contacts102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class LevelFiveOperatorInfo extends IBody implements Serializable {
	private String _levelFiveOperatorCode;
	private String _levelFiveOperatorName;
	private String _levelFiveOperatorPhone;

	public String getLevelFiveOperatorCode(){
		return _levelFiveOperatorCode;
	}

	public String getLevelFiveOperatorName(){
		return _levelFiveOperatorName;
	}

	public String getLevelFiveOperatorPhone(){
		return _levelFiveOperatorPhone;
	}

	public void setLevelFiveOperatorCode(String levelFiveOperatorCode){
		_levelFiveOperatorCode=levelFiveOperatorCode;
	}

	public void setLevelFiveOperatorName(String levelFiveOperatorName){
		_levelFiveOperatorName=levelFiveOperatorName;
	}

	public void setLevelFiveOperatorPhone(String levelFiveOperatorPhone){
		_levelFiveOperatorPhone=levelFiveOperatorPhone;
	}
}
