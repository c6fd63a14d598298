/*
 * Serializable request body extending IBody that carries an employee code with the old and new psw
 * values, all plain strings stored and returned without any checks or conversion.
 */
package com.ai.partybuild.protocol.pub.pub103.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Request extends IBody implements java.io.Serializable {
    private String _empCode;
    private String _oldPsw;
    private String _newPsw;
    public Request() {
    }

    public String getEmpCode() {
        return _empCode;
    }

    public String getNewPsw() {
        return _newPsw;
    }

    public String getOldPsw() {
        return _oldPsw;
    }

    public void setEmpCode(String empCode) {
        this._empCode = empCode;
    }

    public void setNewPsw(String newPsw) {
        this._newPsw = newPsw;
    }

    public void setOldPsw(String oldPsw) {
        this._oldPsw = oldPsw;
    }
}
