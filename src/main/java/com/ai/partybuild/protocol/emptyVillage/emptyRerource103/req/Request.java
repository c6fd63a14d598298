/*
 * Request body holding only a resource id, stored as a String and null until setResourceId is
 * called.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyRerource103.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {

	/**
	 * 资源利用id
	 */
    private String _resourceId;
    
    public String getResourceId() {
        return _resourceId;
    }

    public void setResourceId( String resourceId ) {
        this._resourceId = resourceId;
    }
}
