/*
 * Carries a plan107 request body made of a plan id, feedback content and a state value, all
 * strings stored and returned unchanged with no checks. Plan105's FeedBackInfo shares the content
 * and state fields, but this body has no feedback id or date.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan107.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable
{
    //fields
    private String _feedBackContent; 
    private String _planId; 
    private String _state; 
    //methods
    public String getFeedBackContent() 
    {         
        return _feedBackContent; 
    }
    public String getPlanId() 
    {         
        return _planId; 
    }
    public String getState() 
    {         
        return _state; 
    }
    public void setFeedBackContent(String feedBackContent) 
    {         
        this._feedBackContent = feedBackContent; 
    }
    public void setPlanId(String planId) 
    {         
        this._planId = planId; 
    }
    public void setState(String state) 
    {         
        this._state = state; 
    }


}
