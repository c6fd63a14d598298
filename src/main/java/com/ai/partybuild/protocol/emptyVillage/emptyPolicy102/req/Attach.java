/*
 * Serializable bean for one attachment in this request, holding its id, name, type and URL as
 * Strings. The getters and setters store and return the values unchanged, with no check on format
 * or null.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyPolicy102.req;

import java.io.Serializable;

public class Attach implements Serializable
{
    
    private String _attachId;
    
    private String _attachName;
    
    private String _attachType;
    
    private String _attachUrl;
    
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

	/**
	 * No-argument constructor; all four fields stay null until the setters fill them.
	 */
	public Attach()
    {
    }
}
