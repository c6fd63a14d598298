/*
 * Describes one item in the list reply: its ID, title, content, importance flag, state, processing
 * number, creator name and code, creation time, and the item's own attachments. All scalar fields
 * are strings stored and returned unchanged, so no date parsing and no fixed set of values for the
 * flag or state is enforced here. The attachment list is a separate AttachList object held by
 * reference. MattersList gathers these items for the list Response.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters102.rsp;

import java.io.Serializable;

/**
 * Title: 代办事项信息
 * Description: 代办事项信息
 */ 
public class MattersInfo implements Serializable{
 
	//代办事项ID
    private String _mattersId;
    //标题 
    private String _title;
    //内容
    private String _content;
    //是否重要
    private String _important;
    //状态
    private String _state;
    //处理编码
    private String _processNum;
    //创建人
    private String _createName;
    //创建人编码
    private String _createEmpCode;
    //创建日期
    private String _createTime;
    //附件
    private AttachList _attachList;
    
    /**
     * 获取代办事项ID
     */
	public String getMattersId() {
		return this._mattersId;
	}
    
    
    /**
     * 获取标题
     */
	public String getTitle() {
		return this._title;
	}
    
    
    /**
     * 获取内容
     */
	public String getContent() {
		return this._content;
	}
    
    
    /**
     * 获取是否重要
     */
	public String getImportant() {
		// The importance value is an unparsed string; its meaning is left to whoever sets and
		// reads it.
		return this._important;
	}
    
    
    /**
     * 获取状态
     */
	public String getState() {
		// State is also a free string, with no transition or value check made by this class.
		return this._state;
	}
    
    
    /**
     * 获取处理编码
     */
	public String getProcessNum() {
		return this._processNum;
	}
    
    
    /**
     * 获取创建人
     */
	public String getCreateName() {
		return this._createName;
	}
    
    
    /**
     * 获取创建人编码
     */
	public String getCreateEmpCode() {
		return this._createEmpCode;
	}
    
    
    /**
     * 获取创建日期
     */
	public String getCreateTime() {
		// The creation time is kept as text, so sorting or comparing needs parsing by the caller.
		return this._createTime;
	}
    
    
    /**
     * 获取附件
     */
	public AttachList getAttachList() {
		// Null until setAttachList runs, since the field has no initial value; check before
		// reading attachments.
		return this._attachList;
	}
    
    
    /**
     * 设置代办事项ID
     */
	public void setMattersId(String vMattersId) {
		this._mattersId = vMattersId;
	}
    
    
    /**
     * 设置标题
     */
	public void setTitle(String vTitle) {
		this._title = vTitle;
	}
    
    
    /**
     * 设置内容
     */
	public void setContent(String vContent) {
		this._content = vContent;
	}
    
    
    /**
     * 设置是否重要
     */
	public void setImportant(String vImportant) {
		this._important = vImportant;
	}
    
    
    /**
     * 设置状态
     */
	public void setState(String vState) {
		this._state = vState;
	}
    
    
    /**
     * 设置处理编码
     */
	public void setProcessNum(String vProcessNum) {
		this._processNum = vProcessNum;
	}
    
    
    /**
     * 设置创建人
     */
	public void setCreateName(String vCreateName) {
		this._createName = vCreateName;
	}
    
    
    /**
     * 设置创建人编码
     */
	public void setCreateEmpCode(String vCreateEmpCode) {
		this._createEmpCode = vCreateEmpCode;
	}
    
    
    /**
     * 设置创建日期
     */
	public void setCreateTime(String vCreateTime) {
		this._createTime = vCreateTime;
	}
    
    
    /**
     * 设置附件
     */
	public void setAttachList(AttachList vAttachList) {
		// Stores the given list by reference, so later changes to that AttachList show through
		// this item.
		this._attachList = vAttachList;
	}
    
}
