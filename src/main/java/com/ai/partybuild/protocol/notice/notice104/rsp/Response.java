/*
 * Response body for notice104, carrying a return code, extra info text and an OrgList of
 * organizations. The list is not created here, so getOrgList returns null until setOrgList is
 * called.
 */
package com.ai.partybuild.protocol.notice.notice104.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody
        implements Serializable 
{
    public Response(){
        super();
    }
    private OrgList _orgList;

    /**
     * 业务处理返回码
     */
    private String _rspCode;

    /**
     * 附加信息
     */
    private String _rspInfo;

    //-- methods
    public OrgList getOrgList() {
        return _orgList;
    }

    public String getRspCode() {
        return _rspCode;
    }

    public String getRspInfo() {
        return _rspInfo;
    }

    public void setOrgList(OrgList orgList) {
        // Keeps the passed reference, so later changes to that OrgList also show in this response.
        this._orgList = orgList;
    }

    public void setRspCode(String rspCode) {
        this._rspCode = rspCode;
    }

    public void setRspInfo(String rspInfo) {
        this._rspInfo = rspInfo;
    }
}
