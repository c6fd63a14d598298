/*
 * Holds one feedback entry of the plan105 response: its id, content, date and a state value, each
 * a plain string stored and returned as given. The date is not parsed, so its format is whatever
 * the sender writes. Entries are collected in FeedBackList.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan105.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class FeedBackInfo extends IBody implements Serializable
{
    //fields
    private String _feedBackContent; 
    private String _feedBackDate; 
    private String _feedBackId; 
    /**
     * A free string; no set of allowed values is enforced here.
     */
    private String _state; 
    //methods
    public String getFeedBackContent() 
    {         
        return _feedBackContent; 
    }
    public String getFeedBackDate() 
    {         
        return _feedBackDate; 
    }
    public String getFeedBackId() 
    {         
        return _feedBackId; 
    }
    public String getState() 
    {         
        return _state; 
    }
    public void setFeedBackContent(String feedBackContent) 
    {         
        this._feedBackContent = feedBackContent; 
    }
    public void setFeedBackDate(String feedBackDate) 
    {         
        this._feedBackDate = feedBackDate; 
    }
    public void setFeedBackId(String feedBackId) 
    {         
        this._feedBackId = feedBackId; 
    }
    public void setState(String state) 
    {         
        this._state = state; 
    }


}
