/*
 * One plan in a plan101 reply: id, title, content, end date, state and comment count as strings,
 * plus an AttachList of its attachments. A PlanList gathers these objects inside the reply.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class PlanInfo extends IBody implements Serializable {
    /**
     * 附件列表
     */
    private AttachList _attachList;

    /**
     * 评论数
     */
    private String _commentNum;

    /**
     * Plan content text, stored as given.
     */
    private String _content;

    /**
     * 截止时间
     */
    private String _endDate;

    /**
     * 计划id

     */
    private String _planId;

    /**
     * 计划状态
     */
    private String _planState;

    /**
     * 计划标题
     */
    private String _title;
    
    /**
     * Returns the stored AttachList itself, so changes made through it show in this PlanInfo; it
     * is null until setAttachList runs.
     */
    public AttachList getAttachList() {
        return this._attachList;
    }

    /**
     * The comment count is a string, so a caller has to parse it before doing any arithmetic with
     * it.
     */
    public String getCommentNum() {
        return this._commentNum;
    }

    public String getContent() {
        return this._content;
    }

    public String getEndDate() {
        return this._endDate;
    }

    public String getPlanId() {
        return this._planId;
    }

    public String getPlanState() {
        return this._planState;
    }

    public String getTitle() {
        return this._title;
    }


    public void setAttachList(AttachList attachList) {
        this._attachList = attachList;
    }

    public void setCommentNum(String commentNum) {
        this._commentNum = commentNum;
    }

    public void setContent(String content) {
        this._content = content;
    }

    public void setEndDate(String endDate) {
        this._endDate = endDate;
    }

    public void setPlanId(String planId) {
        this._planId = planId;
    }

    public void setPlanState(String planState) {
        this._planState = planState;
    }

    public void setTitle(String title) {
        this._title = title;
    }
}
