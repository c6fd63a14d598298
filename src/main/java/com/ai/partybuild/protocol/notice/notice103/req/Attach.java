/*
 * Holds one attachment's id, name, type and URL, plus a UUID, a path, an extra name string and an
 * upload flag, in a serializable IBody subclass; AttachList in this package keeps these in order.
 */
package com.ai.partybuild.protocol.notice.notice103.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Attach extends IBody implements Serializable
{
    private String _attachId;
    private String _attachName;
    private String _attachType;
    private String _attachUrl;
    private String _attachUUID;
    private String _attachPath;
    private String _attachPlusName;
    /**
     * Boxed Boolean, so besides true and false the flag can be null, its value until
     * setShouldUpLoad is called; unboxing it while null throws NullPointerException.
     */
    private Boolean _shouldUpLoad;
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

	public String getAttachUUID() {
		return _attachUUID;
	}

	/**
	 * The setters from here on name their parameter after the field, so the this. prefix is what
	 * makes the assignment reach the field; without it the parameter would just be assigned to
	 * itself.
	 */
	public void setAttachUUID(String _attachUUID) {
		this._attachUUID = _attachUUID;
	}

	public String getAttachPath() {
		return _attachPath;
	}

	public void setAttachPath(String _attachPath) {
		this._attachPath = _attachPath;
	}

	public String getAttachPlusName() {
		return _attachPlusName;
	}

	public void setAttachPlusName(String _attachPlusName) {
		this._attachPlusName = _attachPlusName;
	}

	public Boolean getShouldUpLoad() {
		return _shouldUpLoad;
	}

	public void setShouldUpLoad(Boolean _shouldUpLoad) {
		this._shouldUpLoad = _shouldUpLoad;
	}

}
