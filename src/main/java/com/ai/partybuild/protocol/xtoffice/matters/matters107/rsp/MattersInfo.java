/*
 * Describes one matter with title, content, an importance value, a state and a process number as
 * strings, plus an AttachList of its attachments. MattersList gathers these entries, and the
 * package's Response carries that list.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters107.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

/**
 * 事项信息
 * 
 */
public class MattersInfo extends IBody implements java.io.Serializable {
	/**
	 * This field is not created here, so it stays null until setAttachList is called. Readers must
	 * handle a null list as well as an empty one.
	 */
	private AttachList _attachList;
	private String _content;
	private String _important;
	private String _processNum;
	private String _state;
	private String _title;
	public AttachList getAttachList() {
		return _attachList;
	}
	public String getContent() {
		return _content;
	}
	public String getImportant() {
		return _important;
	}
	public String getProcessNum() {
		return _processNum;
	}
	public String getState() {
		return _state;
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
	public void setImportant(String important) {
		this._important = important;
	}
	public void setProcessNum(String processNum) {
		this._processNum = processNum;
	}
	public void setState(String state) {
		this._state = state;
	}
	public void setTitle(String title) {
		this._title = title;
	}
}
