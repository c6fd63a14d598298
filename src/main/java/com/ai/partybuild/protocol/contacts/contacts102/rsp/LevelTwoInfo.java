/*
 * Describes one level-two node: its code and name, its operators in a LevelTwoOperatorList, and
 * its level-three children in a LevelThreeInfoList. Each of those children is a LevelThreeInfo
 * holding its own operator and child lists. Getters and setters hand over the stored references as
 * they are, so a list read from here and then changed is changed inside the node.
 */
package com.ai.partybuild.protocol.contacts.contacts102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class LevelTwoInfo extends IBody implements Serializable  {
    
        private LevelThreeInfoList _levelThreeInfoList;
        
	private String _levelTwoCode;

	private String _levelTwoName;

	private LevelTwoOperatorList _levelTwoOperatorList;

	/**
	 * Both child lists remain null until set, so callers must check for null before reading their
	 * counts.
	 */
	public LevelTwoInfo() {
	}

	/**
	 *	 * 三级组织信息列表
	 *	 * @return
	 *	 
	 */
	public LevelThreeInfoList getLevelThreeInfoList() {
		return _levelThreeInfoList;
	}

	/**
	 *	 * 组织成员编码
	 *	 * @return
	 *	 
	 */
	public String getLevelTwoCode() {
		return _levelTwoCode;
	}

	/**
	 *	 * 组织成员名称
	 *	 * @return
	 *	 
	 */
	public String getLevelTwoName() {
		return _levelTwoName;
	}

	/**
	 *	 * 获取组织管理员信息列表
	 *	 * @return
	 *	 
	 */
	public LevelTwoOperatorList getLevelTwoOperatorList() {
		return _levelTwoOperatorList;
	}

	/**
	 *	 * 三级组织信息列表
	 *	 *@param
	 *	 
	 */
	public void setLevelThreeInfoList(LevelThreeInfoList levelThreeInfoList) {
		_levelThreeInfoList = levelThreeInfoList;
	}

	/**
	 *	 * 组织成员编码
	 *	 *@param
	 *	 
	 */
	public void setLevelTwoCode(String levelTwoCode) {
		_levelTwoCode = levelTwoCode;
	}

	/**
	 *	 * 组织成员名称
	 *	 *@param
	 *	 
	 */
	public void setLevelTwoName(String levelTwoName) {
		_levelTwoName = levelTwoName;
	}

	/**
	 *	 * 获取组织管理员信息列表
	 *	 *@param
	 *	 
	 */
	public void setLevelTwoOperatorList(LevelTwoOperatorList levelTwoOperatorList) {
		_levelTwoOperatorList = levelTwoOperatorList;
	}
}
