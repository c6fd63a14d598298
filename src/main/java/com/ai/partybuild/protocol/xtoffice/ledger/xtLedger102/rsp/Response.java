/*
 * Response body for a single ledger. It holds a return code and message, plus the ledger's title,
 * content, comment count and release time as strings. It also carries three nested lists of
 * related matters, plans and attachments, each its own list type in this package.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable{
    /**
    * 返回代码
     */
    private String _rspCode;
    /**
     * 返回报文
     */
    private String _rspInfo;
    /**
     * 标题
     */
    private String _title;
    /**
     * 内容
     */
    private String _content;
    /**
     * 评论数
     */
    private String _commentNum;
    /**
     * 发布时间
     */
    private String _releaseTime;
    /**
     * 相关事项列表
     */
    private MattersList _mattersList;
    /**
     * 相关计划列表
     */
    private PlanList _planList;
    /**
     * 相关附件列表
     */
    private AttachList _attachList;
    /**
     * Creates an empty response; every field, including the three lists, is null until set, so
     * readers should check the lists before iterating.
     */
    public Response() {
    }

    public AttachList getAttachList() {
        return _attachList;
    }

    /**
     * The comment count stays a string; it is never parsed or checked here.
     */
    public String getCommentNum() {
        return _commentNum;
    }

    public String getContent() {
        return _content;
    }

    public MattersList getMattersList() {
        return _mattersList;
    }

    public PlanList getPlanList() {
        return _planList;
    }

    public String getReleaseTime() {
        return _releaseTime;
    }

    public String getRspCode() {
        return _rspCode;
    }

    public String getRspInfo() {
        return _rspInfo;
    }

    public String getTitle() {
        return _title;
    }

    /**
     * Stores the given AttachList by reference, so changes made to it later still show in this
     * response.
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

    public void setMattersList(MattersList _mattersList) {
        this._mattersList = _mattersList;
    }

    public void setPlanList(PlanList _planList) {
        this._planList = _planList;
    }

    public void setReleaseTime(String _releaseTime) {
        this._releaseTime = _releaseTime;
    }

    public void setRspCode(String _rspCode) {
        this._rspCode = _rspCode;
    }

    public void setRspInfo(String _rspInfo) {
        this._rspInfo = _rspInfo;
    }

    public void setTitle(String _title) {
        this._title = _title;
    }
}
