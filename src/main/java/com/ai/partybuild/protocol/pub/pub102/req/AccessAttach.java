/*
 * Serializable value holder for one attachment entry, keeping its path, type, updating employee
 * code and update time as plain strings. Each setter stores its argument as given and each getter
 * returns it, with no parsing or checks, so a field stays null until it is set.
 */
package com.ai.partybuild.protocol.pub.pub102.req;

public class AccessAttach implements java.io.Serializable {
    private String _attachPath;
    private String _attachType;
    private String _updateEmpCode;
    private String _updateTime;
    
    public String getAttachPath() {
        return _attachPath;
    }

    public String getAttachType() {
        return _attachType;
    }

    public String getUpdateEmpCode() {
        return _updateEmpCode;
    }

    public String getUpdateTime() {
        return _updateTime;
    }

    public void setAttachPath(String attachPath) {
        this._attachPath = attachPath;
    }

    public void setAttachType(String attachType) {
        this._attachType = attachType;
    }

    public void setUpdateEmpCode(String updateEmpCode) {
        this._updateEmpCode = updateEmpCode;
    }

    public void setUpdateTime(String updateTime) {
        this._updateTime = updateTime;
    }
}
