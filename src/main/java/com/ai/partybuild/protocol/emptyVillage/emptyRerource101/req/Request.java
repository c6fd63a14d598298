/*
 * Request body extending IBody whose only input is an emptyId String, null until setEmptyId is
 * called.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyRerource101.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable
{
    private String _emptyId;
    
	public String getEmptyId() {
		return _emptyId;
	}

	public void setEmptyId(String _emptyId) {
		this._emptyId = _emptyId;
	}

	public Request()
    {
    }
}
