/*
 * Returns a response code and message with a YearInfoList for the emptyBusiness101 call, forming
 * the top of a Response, YearInfoList, YearInfo, ProjectList, Project tree.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyBusiness101.rsp;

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

    /**
     * Stays null until setYearInfoList runs; no empty list is created by default.
     */
    private YearInfoList _yearInfoList;

    public String getRspCode()
    {
        return _rspCode;
    }

    public String getRspInfo()
    {
        return _rspInfo;
    }

    public YearInfoList getYearInfoList()
    {
        return _yearInfoList;
    }

    public void setRspCode(final String vRspCode)
    {
        this._rspCode = vRspCode;
    }

    public void setRspInfo(final String vRspInfo)
    {
        this._rspInfo = vRspInfo;
    }

    public void setYearInfoList(final YearInfoList vYearInfoList)
    {
        this._yearInfoList = vYearInfoList;
    }

}
