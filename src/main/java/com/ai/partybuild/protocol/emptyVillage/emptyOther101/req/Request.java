/*
 * Request body that carries one empty-land id as text for the project-by-year listing; the value
 * is stored as given, with no checks.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyOther101.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {
	
	private String _emptyId;
	
	/**
	 * 空地id
	 */
	public java.lang.String getEmptyId() {
		return _emptyId;
	}
	
	/**
	 * 空地id
	 */
	public void setEmptyId(java.lang.String emptyId) {
		_emptyId = emptyId;
	}
}
