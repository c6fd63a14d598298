/*
 * Describes one level-three node: its own code and name, the operators listed for it in a
 * LevelThreeOperatorList, and its children in a LevelFourInfoList. LevelTwoInfo reaches these
 * nodes through its LevelThreeInfoList.
 */
package com.ai.partybuild.protocol.contacts.contacts102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class LevelThreeInfo extends IBody implements Serializable {

	private LevelFourInfoList _levelFourInfoList;

	private String _levelThreeCode;

	private String _levelThreeName;

	private LevelThreeOperatorList _levelThreeOperatorList;

	/**
	 * Nothing is created here, so both lists stay null until their setters run; readers must
	 * handle null as well as empty lists.
	 */
	public LevelThreeInfo() {
	}

	/**
	 * 四级组织信息列表
	 * 
	 * @return .
	 */
	public LevelFourInfoList getLevelFourInfoList() {
		return _levelFourInfoList;
	}

	/**
	 * 组织成员编码
	 * 
	 * @return .
	 */
	public String getLevelThreeCode() {
		return _levelThreeCode;
	}

	/**
	 * 组织成员名称
	 * 
	 * @return .
	 */

	public String getLevelThreeName() {
		return _levelThreeName;
	}

	/**
	 * 获取组织管理员信息列表
	 * 
	 * @return .
	 */

	public LevelThreeOperatorList getLevelThreeOperatorList() {
		return _levelThreeOperatorList;
	}

	public void setLevelFourInfoList(LevelFourInfoList levelFourInfoList) {
		// Stores the caller's list object itself, so later changes made through either reference
		// are shared.
		_levelFourInfoList = levelFourInfoList;
	}

	public void setLevelThreeCode(String levelThreeCode) {
		_levelThreeCode = levelThreeCode;
	}

	public void setLevelThreeName(String levelThreeName) {
		_levelThreeName = levelThreeName;
	}

	public void setLevelThreeOperatorList(
			LevelThreeOperatorList levelThreeOperatorList) {
		_levelThreeOperatorList = levelThreeOperatorList;
	}
}
