/*
 * One attachment entry within an AttachList, which a LedgerInfo of the xtLedger112 response holds.
 * It keeps an attachment id, name, type and URL, all as plain strings: the URL is not parsed or
 * checked and the type is free text, so consumers must validate both before use. Fields are null
 * until set.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger112.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Attach extends IBody implements java.io.Serializable {
    private java.lang.String _attachId;
    
    private java.lang.String _attachName;
    
    private java.lang.String _attachType;
    
    private java.lang.String _attachUrl;
    
    public Attach() {
    }
    
    public java.lang.String getAttachId() {
    	return this._attachId;
    }
    
    public java.lang.String getAttachName() {
    	return this._attachName;
    }
    
    public java.lang.String getAttachType() {
    	return this._attachType;
    }
    
    public java.lang.String getAttachUrl() {
    	return this._attachUrl;
    }
    
    public void setAttachId(java.lang.String _attachId) {
    	this._attachId = _attachId;
    }
    
    public void setAttachName(java.lang.String _attachName) {
    	this._attachName = _attachName;
    }
    
    public void setAttachType(java.lang.String _attachType) {
    	this._attachType = _attachType;
    }
    
    public void setAttachUrl(java.lang.String _attachUrl) {
    	this._attachUrl = _attachUrl;
    }
}
