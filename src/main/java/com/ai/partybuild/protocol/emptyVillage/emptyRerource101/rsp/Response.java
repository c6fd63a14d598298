/*
 * Reply body extending IBody with a response code, a message and a YearInfoList. The data nests as
 * a list of YearInfo entries, each holding a year String and a ResourceList.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyRerource101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable
{
    private String _rspCode;
    
    private String _rspInfo;
    
    /**
     * The constructor does not create this list, so it is null until setYearInfoList is called.
     */
    private YearInfoList _yearInfoList;
    
	public String getRspCode() {
		return _rspCode;
	}

	public String getRspInfo() {
		return _rspInfo;
	}

	public YearInfoList getYearInfoList() {
		return _yearInfoList;
	}

	public void setRspCode(String _rspCode) {
		this._rspCode = _rspCode;
	}

	public void setRspInfo(String _rspInfo) {
		this._rspInfo = _rspInfo;
	}

	public void setYearInfoList(YearInfoList _yearInfoList) {
		this._yearInfoList = _yearInfoList;
	}

    public Response()
    {
    }
}
