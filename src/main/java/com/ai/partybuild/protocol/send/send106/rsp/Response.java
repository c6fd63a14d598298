/*
 * Response body for send106, holding a response code, its info string and an EmpInfoList of the
 * returned entries, each reached through its own getter and setter.
 */
package com.ai.partybuild.protocol.send.send106.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Response extends IBody implements java.io.Serializable{
	private String _rspCode;

    private String _rspInfo;
    
    /**
     * Null until set, so callers must check it before reading entries.
     */
    private EmpInfoList _empInfoList;
    public EmpInfoList getEmpInfoList() {
		return _empInfoList;
	}
	public void setEmpInfoList(EmpInfoList infoList) {
		_empInfoList = infoList;
	}
	public String getRspCode() {
        return _rspCode;
    }

    public String getRspInfo() {
        return _rspInfo;
    }

    public void setRspCode(String rspCode) {
        this._rspCode=rspCode;
    }

    public void setRspInfo(String rspInfo) {
        this._rspInfo=rspInfo;
    }
}
