/*
 * Serializable response body extending IBody holding a response code, an info string and the
 * GroupList result tree. The group list is null until setGroupList is called, so readers must
 * check it before walking the groups and their EmpInfoList members.
 */
package com.ai.partybuild.protocol.pub.pub104.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Response extends IBody implements java.io.Serializable {
    private String _rspCode;
    private String _rspInfo;
    private GroupList _groupList;
    public Response() {
    }

    public String getRspCode() {
        return _rspCode;
    }

    public String getRspInfo() {
        return _rspInfo;
    }

    public GroupList getGroupList() {
        return _groupList;
    }

    public void setRspCode(String rspCode) {
        this._rspCode = rspCode;
    }

    public void setRspInfo(String rspInfo) {
        this._rspInfo = rspInfo;
    }

    public void setGroupList(GroupList groupList) {
        this._groupList = groupList;
    }
}
