/*
 * Holds only a response code and message string, each set and read through a plain setter and
 * getter, in a serializable IBody subclass.
 */
package com.ai.partybuild.protocol.notice.notice103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable
{
    private String _rspCode;
    private String _rspInfo;


    public String getRspCode()
    {
        return _rspCode;
    }

    public String getRspInfo()
    {
        return _rspInfo;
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
