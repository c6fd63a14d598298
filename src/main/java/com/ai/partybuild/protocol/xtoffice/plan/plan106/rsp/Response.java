/*
 * Carries the plan106 reply: a response code and message along with a summary's content and date.
 * All four are strings kept as given, so the date is whatever text the sender supplied and is not
 * parsed. Fields left unset read back as null.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan106.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable
{
    //fields
    private String _rspCode; 
    private String _rspInfo; 
    private String _summaryContent; 
    private String _summaryDate; 
    //methods
    public String getRspCode() 
    {         
        return _rspCode; 
    }
    public String getRspInfo() 
    {         
        return _rspInfo; 
    }
    public String getSummaryContent() 
    {         
        return _summaryContent; 
    }
    public String getSummaryDate() 
    {         
        return _summaryDate; 
    }
    public void setRspCode(String rspCode) 
    {         
        this._rspCode = rspCode; 
    }
    public void setRspInfo(String rspInfo) 
    {         
        this._rspInfo = rspInfo; 
    }
    public void setSummaryContent(String summaryContent) 
    {         
        this._summaryContent = summaryContent;
    }
    public void setSummaryDate(String summaryDate) 
    {         
        this._summaryDate = summaryDate; 
    }


}
