/*
 * Carries one attachment of a ledger in the list response as four string fields (id, name, type
 * and address), read and written through plain accessors with no validation. AttachList collects
 * these entries, and each LedgerInfo holds one AttachList.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Attach extends IBody implements Serializable {
    /**
     * 附件ID
     */
    private  String _attachId;
    /**
     * 附件名称
     */
    private  String _attachName;
    /**
     * 附件类型
     */
    private  String _attachType;
    /**
     * 附件地址
     */
    private  String _attachUrl;

    /**
     * Leaves every field null, so each getter returns null until its matching setter has run.
     */
    public Attach() {
    }

    public String getAttachId() {
        return _attachId;
    }

    public String getAttachName() {
        return _attachName;
    }

    public String getAttachType() {
        return _attachType;
    }

    public String getAttachUrl() {
        return _attachUrl;
    }

    public void setAttachId(String _attachId) {
        this._attachId = _attachId;
    }

    public void setAttachName(String _attachName) {
        this._attachName = _attachName;
    }

    public void setAttachType(String _attachType) {
        this._attachType = _attachType;
    }

    public void setAttachUrl(String _attachUrl) {
        this._attachUrl = _attachUrl;
    }
}
