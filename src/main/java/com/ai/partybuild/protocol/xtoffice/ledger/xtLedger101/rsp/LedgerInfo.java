/*
 * Describes one ledger in the list response: id, title, content, comment count, owning folder,
 * release time and its attachments. Every value is a string except the attachments, which sit in a
 * nested AttachList; LedgerList gathers these records for the Response.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class LedgerInfo extends IBody implements Serializable {
    /**
     * 台账ID
     */
    private String _ledgerId;
    /**
     * 台账标题
     */
    private String _title;
    /**
     * 台账内容
     */
    private String _content;
    /**
     * 评论数
     */
    private String _commentNum;
    /**
     * 附件列表
     */
    private AttachList _attachList;
    /**
     * 所属文件夹Id
     */
    private String _folderId;
    /**
     * 发布时间
     */
    private String _releaseTime ;

    /**
     * Creates an empty record; the attachment list stays null until setAttachList is called, so
     * callers should check it before iterating.
     */
    public LedgerInfo() {
    }

    public AttachList getAttachList() {
        return _attachList;
    }

    public String getCommentNum() {
        return _commentNum;
    }

    public String getContent() {
        return _content;
    }

    public String getFolderId() {
        return _folderId;
    }

    public String getLedgerId() {
        return _ledgerId;
    }

    public String getReleaseTime() {
        return _releaseTime;
    }

    public String getTitle() {
        return _title;
    }

    /**
     * Stores the given list by reference, so later changes to that AttachList show up in this
     * record.
     */
    public void setAttachList(AttachList _attachList) {
        this._attachList = _attachList;
    }

    public void setCommentNum(String _commentNum) {
        this._commentNum = _commentNum;
    }

    public void setContent(String _content) {
        this._content = _content;
    }

    public void setFolderId(String _folderId) {
        this._folderId = _folderId;
    }

    public void setLedgerId(String _ledgerId) {
        this._ledgerId = _ledgerId;
    }

    public void setReleaseTime(String _releaseTime) {
        this._releaseTime = _releaseTime;
    }

    public void setTitle(String _title) {
        this._title = _title;
    }
}
