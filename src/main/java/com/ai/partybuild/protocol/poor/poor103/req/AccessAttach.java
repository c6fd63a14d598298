/*
 * Describes one attachment entry by type, path, update time and update emp code. All four are
 * strings that are set and read one at a time with no validation.
 */
package com.ai.partybuild.protocol.poor.poor103.req;

import java.io.Serializable;

public class AccessAttach implements Serializable {

    private String _attachType;
    private java.lang.String _attachPath;
    /**
     * Kept as text with no date format enforced here, so the format depends entirely on what the
     * caller stores.
     */
    private java.lang.String _updateTime;
    private java.lang.String _updateEmpCode;

    public AccessAttach() {
        super();
    }

    public String getAttachType() {
        return this._attachType;
    }

    public java.lang.String getAttachPath() {
        return this._attachPath;
    }

    public String getUpdateTime() {
        return this._updateTime;
    }

    public java.lang.String getUpdateEmpCode() {
        return this._updateEmpCode;
    }

    public void setAttachType(String attachType) {
        this._attachType = attachType;
    }

    public void setAttachPath(java.lang.String attachPath) {
        this._attachPath = attachPath;
    }

    public void setUpdateTime(String updateTime) {
        this._updateTime = updateTime;
    }

    public void setUpdateEmpCode(java.lang.String updateEmpCode) {
        this._updateEmpCode = updateEmpCode;
    }

}
