/*
 * Holds one attachment returned in the response: an id, a name, a type and a URL. Each is a String
 * set and read without conversion or checking, so a field the sender leaves out simply stays null.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyEarn103.rsp;

import java.io.Serializable;

public class Attach implements Serializable

{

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
		_attachId = attachId;
	}

	public void setAttachName(String attachName)
	{
		_attachName = attachName;
	}

	public void setAttachType(String attachType)
	{
		_attachType = attachType;
	}

	public void setAttachUrl(String attachUrl)
	{
		_attachUrl = attachUrl;
	}

}
