/*
 * Carries a notice's id, type, theme, summary, read status, creator code, creation time,
 * organisation code, an employee code, an operation type and an AttachList of attachments, as
 * plain fields with getters and setters; none is checked or derived here.
 */
package com.ai.partybuild.protocol.notice.notice103.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable
{
    /**
     * Left null until setAttachList is called; the stored reference is the caller's own list, not
     * a copy, so later edits to that list show up here.
     */
    private AttachList _attachList;
    private String     _createEmpCode;
    /**
     * The creation time is a string stored as given, with no parsing or format check.
     */
    private String     _createTime;
    private String     _empCode;
    private String     _noticeId;
    private String     _noticeType;
    /**
     * No set of allowed values is enforced here; any string, including null, is stored.
     */
    private String     _operateType;
    private String     _orgCode;
    private String     _readStatus;
    private String     _summary;
    private String     _theme;


    /**
     * Returns the held list itself, so adding to it changes this request's attachments directly.
     */
    public AttachList getAttachList()
    {
        return _attachList;
    }

    public String getCreateEmpCode()
    {
        return _createEmpCode;
    }

    public String getCreateTime()
    {
        return _createTime;
    }

    public String getEmpCode()
    {
        return _empCode;
    }

    public String getNoticeId()
    {
        return _noticeId;
    }

    public String getNoticeType()
    {
        return _noticeType;
    }

    public String getOperateType()
    {
        return _operateType;
    }

    public String getOrgCode()
    {
        return _orgCode;
    }

    public String getReadStatus()
    {
        return _readStatus;
    }

    public String getSummary()
    {
        return _summary;
    }

    public String getTheme()
    {
        return _theme;
    }

    public void setAttachList(AttachList attachList)
    {
        this._attachList = attachList;
    }

    public void setCreateEmpCode(String createEmpCode)
    {
        this._createEmpCode = createEmpCode;
    }

    public void setCreateTime(String createTime)
    {
        this._createTime = createTime;
    }

    public void setEmpCode(String empCode)
    {
        this._empCode = empCode;
    }

    public void setNoticeId(String noticeId)
    {
        this._noticeId = noticeId;
    }

    public void setNoticeType(String noticeType)
    {
        this._noticeType = noticeType;
    }

    public void setOperateType(String operateType)
    {
        this._operateType = operateType;
    }

    public void setOrgCode(String orgCode)
    {
        this._orgCode = orgCode;
    }

    public void setReadStatus(String readStatus)
    {
        this._readStatus = readStatus;
    }

    public void setSummary(String summary)
    {
        this._summary = summary;
    }

    public void setTheme(String theme)
    {
        this._theme = theme;
    }

}
