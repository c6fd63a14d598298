/*
 * Serializable record extending IBody for one operator, holding code, name, phone and a leader
 * flag, all as strings. It is the element type that EmpInfoList collects, and GroupInfo holds one
 * such list per group.
 */
package com.ai.partybuild.protocol.pub.pub104.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class EmpInfo extends IBody implements java.io.Serializable {
    private String _operatorCode;
    private String _operatorName;
    private String _operatorPhone;
    /**
     * A String rather than a boolean, so its values are whatever the sender supplies; nothing here
     * checks them.
     */
    private String _isLeader;
    
    public EmpInfo() {
    }

    public String getOperatorCode() {
        return _operatorCode;
    }

    public String getOperatorName() {
        return _operatorName;
    }

    public String getOperatorPhone() {
        return _operatorPhone;
    }

    public String getIsLeader() {
        return _isLeader;
    }

    public void setOperatorCode(String operatorCode) {
        this._operatorCode = operatorCode;
    }

    public void setOperatorName(String operatorName) {
        this._operatorName = operatorName;
    }

    public void setOperatorPhone(String operatorPhone) {
        this._operatorPhone = operatorPhone;
    }

    public void setIsLeader(String isLeader) {
        this._isLeader = isLeader;
    }
}
