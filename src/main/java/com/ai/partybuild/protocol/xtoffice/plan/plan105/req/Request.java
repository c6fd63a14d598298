/*
 * Carries a paged query for plan105, naming a plan and the page wanted. Page number and size are
 * kept as strings, unparsed and unchecked, so any numeric meaning or range is left to whoever
 * reads them. The plan105 Response has fields of the same two names.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan105.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable
{
    //fields
    private String _currentPage; 
    private String _pageSize; 
    private String _planId; 
    //methods
    public String getCurrentPage() 
    {         
        return _currentPage; 
    }
    public String getPageSize() 
    {         
        return _pageSize; 
    }
    public String getPlanId() 
    {         
        return _planId; 
    }
    public void setCurrentPage(String currentPage) 
    {         
        this._currentPage = currentPage; 
    }
    public void setPageSize(String pageSize) 
    {         
        this._pageSize = pageSize; 
    }
    public void setPlanId(String planId) 
    {         
        this._planId = planId; 
    }


}
