/*
 * Carries a notice record together with a response code and message: the notice's id, type, theme,
 * summary, read status, creator code and name, creation and release times, an employee code, and
 * an AttachList of its attachments. Every field is a plain value held as given by its setter;
 * nothing is derived or checked.
 */
package com.ai.partybuild.protocol.notice.notice102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable
{
    /**
     * No AttachList is created by default, so getAttachList returns null until setAttachList is
     * called, and code that walks the attachments must allow for that.
     */
    private AttachList _attachList;
    private String     _createEmpCode;
    private String     _createEmpName;
    /**
     * Creation and release times are kept as strings and stored exactly as given; this class
     * neither parses nor formats them.
     */
    private String     _createTime;
    private String     _empCode;
    private String     _noticeId;
    private String     _noticeType;
    private String     _readStatus;
    private String     _releaseTime;
    /**
     * The response code and message sit in the same object as the notice fields rather than in a
     * separate wrapper.
     */
    private String     _rspCode;
    private String     _rspInfo;
    private String     _summary;
    private String     _theme;


    public AttachList getAttachList()
    {
        return _attachList;
    }

    public String getCreateEmpCode()
    {
        return _createEmpCode;
    }

    public String getCreateEmpName()
    {
        return _createEmpName;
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

    public String getReadStatus()
    {
        return _readStatus;
    }

    public String getReleaseTime()
    {
        return _releaseTime;
    }

    public String getRspCode()
    {
        return _rspCode;
    }

    public String getRspInfo()
    {
        return _rspInfo;
    }

    public String getSummary()
    {
        return _summary;
    }

    public String getTheme()
    {
        return _theme;
    }

    /**
     * Stores the caller's AttachList reference without copying it, so later changes made through
     * either reference are seen by both.
     */
    public void setAttachList(AttachList attachList)
    {
        this._attachList = attachList;
    }

    public void setCreateEmpCode(String createEmpCode)
    {
        this._createEmpCode = createEmpCode;
    }

    public void setCreateEmpName(String createEmpName)
    {
        this._createEmpName = createEmpName;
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

    public void setReadStatus(String readStatus)
    {
        this._readStatus = readStatus;
    }

    public void setReleaseTime(String releaseTime)
    {
        this._releaseTime = releaseTime;
    }

    public void setRspCode(String rspCode)
    {
        this._rspCode = rspCode;
    }

    public void setRspInfo(String rspInfo)
    {
        this._rspInfo = rspInfo;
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
