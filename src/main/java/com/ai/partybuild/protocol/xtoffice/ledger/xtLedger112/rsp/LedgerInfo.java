/*
 * One ledger entry in the xtLedger112 result, nested in LedgerList and carrying its own AttachList
 * of Attach entries. Besides ids for the ledger and its folder, it holds a title, content, release
 * time and comment number, all as unparsed strings, so times and counts must be interpreted by the
 * reader.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger112.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class LedgerInfo extends IBody implements java.io.Serializable {
    /**
     * Null until setAttachList runs; the getter returns the stored list itself, so a ledger with
     * no attachments may hold either null or an empty list.
     */
    private AttachList _attachList;
    
    private java.lang.String _commentNum;
    
    private java.lang.String _content;
    
    private java.lang.String _folderId;
    
    private java.lang.String _ledgerId;
    
    private java.lang.String _releaseTime;
    
    private java.lang.String _title;
    
    public LedgerInfo() {
    }
    
    public AttachList getAttachList() {
    	return this._attachList;
    }
    
    public java.lang.String getCommentNum() {
    	return this._commentNum;
    }
    
    public java.lang.String getContent() {
    	return this._content;
    }
    
    public java.lang.String getFolderId() {
    	return this._folderId;
    }
    
    public java.lang.String getLedgerId() {
    	return this._ledgerId;
    }
    
    public java.lang.String getReleaseTime() {
    	return this._releaseTime;
    }
    
    public java.lang.String getTitle() {
    	return this._title;
    }
    
    public void setAttachList(AttachList _attachList) {
    	this._attachList = _attachList;
    }
    
    public void setCommentNum(java.lang.String _commentNum) {
    	this._commentNum = _commentNum;
    }
    
    public void setContent(java.lang.String _content) {
    	this._content = _content;
    }
    
    public void setFolderId(java.lang.String _folderId) {
    	this._folderId = _folderId;
    }
    
    public void setLedgerId(java.lang.String _ledgerId) {
    	this._ledgerId = _ledgerId;
    }
    
    public void setReleaseTime(java.lang.String _releaseTime) {
    	this._releaseTime = _releaseTime;
    }
    
    public void setTitle(java.lang.String _title) {
    	this._title = _title;
    }
}
