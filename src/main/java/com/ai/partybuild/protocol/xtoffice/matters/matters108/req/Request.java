/*
 * Bundles the values submitted for one matter in a serializable IBody subclass. They are a matters
 * id, an employee code and an operator type, descriptive text (title, content, importance,
 * postscript), and process data (process codes, a process end date, a plan string). It also holds
 * an AttachList of Attach entries from this package. Every value except the list is a string, and
 * nothing here validates or defaults them, so any field may be null.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters108.req;

import com.ai.commonframe.jsonmodel.core.IBody;

/**
 * 修改或确定事项信息请求参数
 * 
 */
public class Request extends IBody implements java.io.Serializable {
	/**
	 * This list is not created in this class and stays null until setAttachList is called. Code
	 * reading it must check for null before calling getAttachCount or getAttach.
	 */
	private AttachList _attachList;
	private String _content;
	private String _empCode;
	private String _important;
	private String _mattersId;
	private String _operatorType;
	private String _planStr;
	private String _postscript;
	private String _processCodes;
	/**
	 * The end date is held as text rather than a date type, so its format and any parsing are left
	 * to the code that writes and reads it.
	 */
	private String _processEndDate;
	private String _title;
	
	public AttachList getAttachList() {
		return _attachList;
	}
	public String getContent() {
		return _content;
	}
	public String getEmpCode() {
		return _empCode;
	}
	public String getImportant() {
		return _important;
	}
	public String getMattersId() {
		return _mattersId;
	}
	public String getOperatorType() {
		return _operatorType;
	}
	public String getPlanStr() {
		return _planStr;
	}
	public String getPostscript() {
		return _postscript;
	}
	public String getProcessCodes() {
		return _processCodes;
	}
	public String getProcessEndDate() {
		return _processEndDate;
	}
	public String getTitle() {
		return _title;
	}
	public void setAttachList(AttachList attachList) {
		this._attachList = attachList;
	}
	public void setContent(String content) {
		this._content = content;
	}
	public void setEmpCode(String empCode) {
		this._empCode = empCode;
	}
	public void setImportant(String important) {
		this._important = important;
	}
	public void setMattersId(String mattersId) {
		this._mattersId = mattersId;
	}
	public void setOperatorType(String operatorType) {
		this._operatorType = operatorType;
	}
	public void setPlanStr(String planStr) {
		this._planStr = planStr;
	}
	public void setPostscript(String postscript) {
		this._postscript = postscript;
	}
	public void setProcessCodes(String processCodes) {
		this._processCodes = processCodes;
	}
	public void setProcessEndDate(String processEndDate) {
		this._processEndDate = processEndDate;
	}
	public void setTitle(String title) {
		this._title = title;
	}
	

	
}
