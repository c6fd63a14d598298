/*
 * Holds two string values, an employee code and a notice id, in a serializable IBody subclass with
 * plain getters and setters; nothing is validated, so either may stay null.
 */
package com.ai.partybuild.protocol.notice.notice102.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable
{
    private String _empCode;
    private String _noticeId;


    public String getEmpCode()
    {
        return _empCode;
    }

    public String getNoticeId()
    {
        return _noticeId;
    }

    public void setEmpCode(String empCode)
    {
        this._empCode = empCode;
    }

    public void setNoticeId(String noticeId)
    {
        this._noticeId = noticeId;
    }

}
