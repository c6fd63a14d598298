/*
 * Holds one attachment entry of the plan104 response: an id, a name, a type and a URL, all plain
 * strings. Each setter stores its argument as given, null included, and each getter returns it
 * unchanged. Instances are gathered into AttachList, which the plan104 Response exposes.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan104.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Attach extends IBody implements Serializable
{
    //fields
    private String _attachId; 
    private String _attachName; 
    private String _attachType; 
    private String _attachUrl; 
    //methods
    public String getAttachId() 
    {         
        return _attachId; 
    }
    public String getAttachName() 
    {         
        return _attachName; 
    }
    public String getAttachType() 
    {         
        return _attachType; 
    }
    public String getAttachUrl() 
    {         
        return _attachUrl; 
    }
    public void setAttachId(String attachId) 
    {         
        this._attachId = attachId; 
    }
    public void setAttachName(String attachName) 
    {         
        this._attachName = attachName; 
    }
    public void setAttachType(String attachType) 
    {         
        this._attachType = attachType; 
    }
    public void setAttachUrl(String attachUrl) 
    {         
        this._attachUrl = attachUrl; 
    }


}
