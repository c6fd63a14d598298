/*
 * Holds one attachment's id, name, type and URL as plain strings in a serializable IBody subclass;
 * AttachList in the same package stores these objects in order and hands them back through its
 * getters.
 */
package com.ai.partybuild.protocol.notice.notice102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Attach extends IBody implements Serializable
{
    /**
     * All four fields start null, and the setters store whatever is passed, including null or
     * empty strings, without checks.
     */
    private String _attachId;
    private String _attachName;
    private String _attachType;
    private String _attachUrl;


    public String getAttachId()
    {
        return _attachId;
    }

    public String getAttachName()
    {
        return _attachName;
    }

    public String getAttachType()
    {
        return _attachType;
    }

    public String getAttachUrl()
    {
        return _attachUrl;
    }

    public void setAttachId(String attachId)
    {
        this._attachId = attachId;
    }

    public void setAttachName(String attachName)
    {
        this._attachName = attachName;
    }

    public void setAttachType(String attachType)
    {
        this._attachType = attachType;
    }

    public void setAttachUrl(String attachUrl)
    {
        this._attachUrl = attachUrl;
    }

}
