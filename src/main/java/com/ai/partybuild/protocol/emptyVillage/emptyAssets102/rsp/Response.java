/*
 * Carries only a response code and a message back for the emptyAssets102 call. Both are null until
 * their setters run, and nothing here checks or interprets their values.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyAssets102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable {
    /**
     * desc:响应码
     */
    private String _rspCode;

    /**
     * desc:响应信息
     */
    private String _rspInfo;

    public String getRspCode()
    {
        return _rspCode;
    }

    public String getRspInfo()
    {
        return _rspInfo;
    }

    public void setRspCode(final String vRspCode)
    {
        this._rspCode = vRspCode;
    }

    public void setRspInfo(final String vRspInfo)
    {
        this._rspInfo = vRspInfo;
    }

}
