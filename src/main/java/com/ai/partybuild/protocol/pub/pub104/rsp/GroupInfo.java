/*
 * Serializable record extending IBody for one group: its code and name plus an EmpInfoList of
 * members. The list reference starts null and is shared, not copied, through the getter and
 * setter, so edits made through either side show up in the group.
 */
package com.ai.partybuild.protocol.pub.pub104.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class GroupInfo extends IBody implements java.io.Serializable {
    private String _groupCode;
    private String _groupName;
    private EmpInfoList _empInfoList;
    public GroupInfo() {
    }

    public String getGroupCode() {
        return _groupCode;
    }

    public String getGroupName() {
        return _groupName;
    }

    public EmpInfoList getEmpInfoList() {
        return _empInfoList;
    }

    public void setGroupCode(String groupCode) {
        this._groupCode = groupCode;
    }

    public void setGroupName(String groupName) {
        this._groupName = groupName;
    }

    public void setEmpInfoList(EmpInfoList empInfoList) {
        this._empInfoList = empInfoList;
    }
}
