/*
 * Request body carrying one record identifier String, emptyId, which the setter stores as given
 * and the getter returns, null if unset.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyLand101.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Request extends IBody implements java.io.Serializable {
    private java.lang.String _emptyId;
    
   	public java.lang.String getEmptyId() {
		return _emptyId;
	}
	
	public void setEmptyId(java.lang.String emptyId) {
		this._emptyId = emptyId;
	}
    
}
