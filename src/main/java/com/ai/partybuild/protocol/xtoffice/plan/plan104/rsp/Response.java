/*
 * Carries the plan104 reply: a response code and message plus an AttachList of attachments. The
 * list field starts null and stays so until setAttachList is called. The setter keeps the caller's
 * list itself, so later changes to it show through getAttachList.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan104.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable
{
    //fields
    private AttachList _attachList; 
    private String _rspCode; 
    private String _rspInfo; 
    //methods
    public AttachList getAttachList() 
    {         
        return _attachList; 
    }
    public String getRspCode() 
    {         
        return _rspCode; 
    }
    public String getRspInfo() 
    {         
        return _rspInfo; 
    }
    public void setAttachList(AttachList attachList) 
    {         
        this._attachList = attachList; 
    }
    public void setRspCode(String rspCode) 
    {         
        this._rspCode = rspCode; 
    }
    public void setRspInfo(String rspInfo) 
    {         
        this._rspInfo = rspInfo; 
    }


}
