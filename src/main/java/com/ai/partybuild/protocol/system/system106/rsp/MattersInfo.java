/*
 * Describes one to-do item for the home page: its content, title, creator code and name, creation
 * time, importance flag, item id, processing count and state. It is Serializable but, unlike the
 * bodies, does not extend IBody; MattersList holds it as an element. Every field is a String
 * written by a setter and read back unchanged.
 */
package com.ai.partybuild.protocol.system.system106.rsp;

import java.io.Serializable;

/**
 * 公用待办任务
 */
public class MattersInfo implements Serializable{
	/**
	 * 待办内容
	 */
	private String _content;
	
	/**
	 * 创建人员工编码
	 */
	private String _createEmpCode;
	
	/**
	 * 创建人姓名
	 */
	private String _createName;
	
	/**
	 * 创建时间
	 */
	private String _createTime;
	
	/**
	 * 是否重要
	 */
	private String _important;
	
	/**
	 * 事项标识
	 */
	private String _mattersId;
	
	/**
	 * 处理次数
	 */
	private String _processNum;
	
	/**
	 * 事务状态
	 */
	private String _state;
	
	/**
	 * 标题
	 */
	private String _title;
	
	
	
	public String getContent() {
		return _content;
	}
	public String getCreateEmpCode() {
		return _createEmpCode;
	}
	public String getCreateName() {
		return _createName;
	}
	public String getCreateTime() {
		return _createTime;
	}
	/**
	 * The importance flag is a string, not a boolean, so callers must agree on which values count
	 * as important.
	 */
	public String getImportant() {
		return _important;
	}
	public String getMattersId() {
		return _mattersId;
	}
	/**
	 * The count travels as text; parsing it to a number is left to its reader and may fail on
	 * non-numeric input.
	 */
	public String getProcessNum() {
		return _processNum;
	}
	public String getState() {
		return _state;
	}
	public String getTitle() {
		return _title;
	}
	public void setContent(String content) {
		_content = content;
	}
	public void setCreateEmpCode(String createEmpCode) {
		_createEmpCode = createEmpCode;
	}
	public void setCreateName(String createName) {
		_createName = createName;
	}
	/**
	 * No date format is enforced; the string is kept exactly as supplied.
	 */
	public void setCreateTime(String createTime) {
		_createTime = createTime;
	}
	public void setImportant(String important) {
		_important = important;
	}
	public void setMattersId(String mattersId) {
		_mattersId = mattersId;
	}
	public void setProcessNum(String processNum) {
		_processNum = processNum;
	}
	public void setState(String state) {
		_state = state;
	}
	public void setTitle(String title) {
		_title = title;
	}
	
	
}
