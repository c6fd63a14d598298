/*
 * Carries one page of plan105 feedback: the FeedBackList of entries, paging figures (current page,
 * page size, page count, total), the plan's state, and a response code and message. Every figure
 * is a string, so nothing here computes them or checks that they agree; the reader has to parse
 * and compare them. Each setter stores its argument as given.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan105.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable
{
    //fields
    private String _currentPage; 
    /**
     * Stays null until setFeedBackList runs. The setter keeps the caller's list itself, so later
     * edits to that list show through getFeedBackList.
     */
    private FeedBackList _feedBackList; 
    private String _pageCount; 
    private String _pageSize; 
    private String _planState; 
    private String _rspCode; 
    private String _rspInfo; 
    private String _total; 
    //methods
    public String getCurrentPage() 
    {         
        return _currentPage; 
    }
    public FeedBackList getFeedBackList() 
    {         
        return _feedBackList; 
    }
    public String getPageCount() 
    {         
        return _pageCount; 
    }
    public String getPageSize() 
    {         
        return _pageSize; 
    }
    public String getPlanState() 
    {         
        return _planState; 
    }
    public String getRspCode() 
    {         
        return _rspCode; 
    }
    public String getRspInfo() 
    {         
        return _rspInfo; 
    }
    public String getTotal() 
    {         
        return _total; 
    }
    public void setCurrentPage(String currentPage) 
    {         
        this._currentPage = currentPage; 
    }
    public void setFeedBackList(FeedBackList feedBackList) 
    {         
        this._feedBackList = feedBackList; 
    }
    public void setPageCount(String pageCount) 
    {         
        this._pageCount = pageCount; 
    }
    public void setPageSize(String pageSize) 
    {         
        this._pageSize = pageSize; 
    }
    public void setPlanState(String planState) 
    {         
        this._planState = planState; 
    }
    public void setRspCode(String rspCode) 
    {         
        this._rspCode = rspCode; 
    }
    public void setRspInfo(String rspInfo) 
    {         
        this._rspInfo = rspInfo; 
    }
    public void setTotal(String total) 
    {         
        this._total = total; 
    }


}
