/*
 * Serializable bean for one resource entry, holding an id, type, name and use status as free
 * Strings. Nothing enforces a fixed set of values for type or status. Every field starts null and
 * is read and written only through the plain accessors.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyRerource101.rsp;

import java.io.Serializable;

public class Resource implements Serializable
{
    
    private String _resourceId;
    
    private String _resourceType;
    
    private String _resourceName;
    
    private String _resourceUseStatus;
    
    public Resource()
    {
    }
    
    
	public String getResourceId() {
		return _resourceId;
	}

	public String getResourceType() {
		return _resourceType;
	}

	public String getResourceName() {
		return _resourceName;
	}

	public String getResourceUseStatus() {
		return _resourceUseStatus;
	}

	public void setResourceId(String _resourceId) {
		this._resourceId = _resourceId;
	}

	public void setResourceType(String _resourceType) {
		this._resourceType = _resourceType;
	}

	public void setResourceName(String _resourceName) {
		this._resourceName = _resourceName;
	}

	public void setResourceUseStatus(String _resourceUseStatus) {
		this._resourceUseStatus = _resourceUseStatus;
	}

}
