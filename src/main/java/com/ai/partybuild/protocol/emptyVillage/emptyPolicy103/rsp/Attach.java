/*
 * Serializable attachment bean in the response package, with the same four String fields as the
 * request-side Attach but as a separate type. The two types cannot be assigned to each other, so
 * moving data between them means copying field by field.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyPolicy103.rsp;

import java.io.Serializable;

public class Attach implements Serializable
{
    
    private String _attachId;
    
    private String _attachName;
    
    private String _attachType;
    
    private String _attachUrl;
    
    public Attach()
    {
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
	public void setAttachId(String __attachId) {
		_attachId = __attachId;
	}
	public void setAttachName(String __attachName) {
		_attachName = __attachName;
	}
	public void setAttachType(String __attachType) {
		_attachType = __attachType;
	}
	public void setAttachUrl(String __attachUrl) {
		_attachUrl = __attachUrl;
	}
    
}
