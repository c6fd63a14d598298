/*
 * Serializable grouping that ties one year String to a ResourceList reference. Both start null,
 * and the setter keeps the given list rather than a copy.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyRerource101.rsp;

import java.io.Serializable;

public class YearInfo implements Serializable
{
    
    private String _year;
    
    private ResourceList _resourceList;
    
    public YearInfo()
    {
    }

    
    public String getYear() {
		return _year;
	}



	public ResourceList getResourceList() {
		return _resourceList;
	}



	public void setYear(String _year) {
		this._year = _year;
	}



	public void setResourceList(ResourceList _resourceList) {
		this._resourceList = _resourceList;
	}

}
