/*
 * Holds the response body for emptyEarn102. It carries only a result code and an info message,
 * both as plain Strings that are never interpreted here, and each stays null until it is set.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyEarn102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable

{

	private String _rspCode;

	private String _rspInfo;




	public String getRspCode()
	{
		return _rspCode;
	}

	public String getRspInfo()
	{
		return _rspInfo;
	}


	public void setRspCode(String rspCode)
	{
		_rspCode = rspCode;
	}

	public void setRspInfo(String rspInfo)
	{
		_rspInfo = rspInfo;
	}

}
