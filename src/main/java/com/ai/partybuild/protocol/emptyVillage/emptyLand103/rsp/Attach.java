/*
 * Serializable holder for one attachment entry in a project lookup reply, with four text fields
 * read and written through plain getters and setters that do no checking. AttachList in the same
 * package collects these entries for Response.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyLand103.rsp;

import java.io.Serializable;

public class Attach implements Serializable
{
    /**
     * All fields start null, since the empty constructor assigns nothing, and they stay null until
     * a setter runs.
     */
    private String _attachId;
    private String _attachName;
    private String _attachType;
    private String _attachUrl;
   
    public Attach()
    {
    }
   

   public java.lang.String getAttachId()
     {
        return _attachId; 
    }

    
    
     public java.lang.String getAttachName()
     {
        return _attachName; 
    }

    
    
     public java.lang.String getAttachType()
     {
        return _attachType; 
    }

    
    
     public java.lang.String getAttachUrl()
     {
        return _attachUrl; 
    }

    
    
  public void setAttachId(java.lang.String attachId)
     {
        _attachId=attachId; 
    }

    
   public void setAttachName(java.lang.String attachName)
     {
        _attachName=attachName; 
    }

    
   public void setAttachType(java.lang.String attachType)
     {
        _attachType=attachType; 
    }

    
   public void setAttachUrl(java.lang.String attachUrl)
     {
        _attachUrl=attachUrl; 
    }

    

}
