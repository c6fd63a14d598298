/*
 * Holds a poor id together with an old and a new pwd value as an IBody subtype. The values are
 * plain strings stored exactly as passed, and nothing here compares them or checks them for null.
 */
package com.ai.partybuild.protocol.poor.poor104.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {

    private String _poorId;
    private String _oldPwd;
    private String _newPwd;

    public Request() {
        super();
    }

    public String getNewPwd() {
        return this._newPwd;
    }

    public String getOldPwd() {
        return this._oldPwd;
    }

    public String getPoorId() {
        return this._poorId;
    }

    public void setNewPwd(String newPwd) {
        this._newPwd = newPwd;
    }

    public void setOldPwd(String oldPwd) {
        this._oldPwd = oldPwd;
    }

    public void setPoorId(String poorId) {
        this._poorId = poorId;
    }

}
