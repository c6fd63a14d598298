/*
 * Request body for emptyFunds101 that holds one emptyId String, stored unchanged and null until
 * set.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyFunds101.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable

{

	private String _emptyId;




	public String getEmptyId()
	{
		return _emptyId;
	}


	public void setEmptyId(String emptyId)
	{
		_emptyId = emptyId;
	}

}
