/*
 * Carries the plan identifier for a plan106 request as one string, stored and returned exactly as
 * set, with no validation.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan106.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable
{
    //fields
    private String _planId;
    //methods
    public String getPlanId() 
    {         
        return _planId; 
    }
    public void setPlanId(String planId) 
    {         
        this._planId = planId; 
    }


}
