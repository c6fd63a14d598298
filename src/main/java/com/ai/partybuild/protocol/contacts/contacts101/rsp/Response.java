/*
 * Top-level body of the contacts101 response. It carries a response code and info text, a level
 * string, the first-level code and name, the first-level operator list and the list of
 * second-level entries, each of which nests its own operators and third-level entries. All fields
 * are stored and returned as given; no method here checks the response code or ties the level
 * value to which lists are filled.
 */
package com.ai.partybuild.protocol.contacts.contacts101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable {
	private String _rspCode;
	private String _rspInfo;
	private String _level;
	private String _levelOneCode;
	private String _levelOneName;
	private LevelOneOperatorList _levelOneOperatorList;
	private LevelTwoInfoList _levelTwoInfoList;

	public String getLevel() {
		return _level;
	}
	public String getLevelOneCode() {
		return _levelOneCode;
	}
	public String getLevelOneName() {
		return _levelOneName;
	}
	public LevelOneOperatorList getLevelOneOperatorList() {
		return _levelOneOperatorList;
	}
	public LevelTwoInfoList getLevelTwoInfoList() {
		return _levelTwoInfoList;
	}
	public String getRspCode() {
		return _rspCode;
	}
	public String getRspInfo() {
		return _rspInfo;
	}
	public void setLevel(String level) {
		_level = level;
	}
	public void setLevelOneCode(String levelOneCode) {
		_levelOneCode = levelOneCode;
	}
	public void setLevelOneName(String levelOneName) {
		_levelOneName = levelOneName;
	}
	public void setLevelOneOperatorList(LevelOneOperatorList levelOneOperatorList) {
		_levelOneOperatorList = levelOneOperatorList;
	}
	public void setLevelTwoInfoList(LevelTwoInfoList levelTwoInfoList) {
		_levelTwoInfoList = levelTwoInfoList;
	}
	public void setRspCode(String rspCode) {
		_rspCode = rspCode;
	}
	public void setRspInfo(String rspInfo) {
		_rspInfo = rspInfo;
	}
	
}
