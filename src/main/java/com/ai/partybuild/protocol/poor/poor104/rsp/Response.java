/*
 * Carries a result code and a result text as an IBody subtype. Both are plain strings with no
 * default value, so each reads null until its setter is called.
 */
package com.ai.partybuild.protocol.poor.poor104.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable {

    private String _rspCode;
    private String _rspInfo;

    public Response() {
        super();
    }

    public String getRspCode() {
        return this._rspCode;
    }

    public String getRspInfo() {
        return this._rspInfo;
    }

    public void setRspCode(String rspCode) {
        this._rspCode = rspCode;
    }

    public void setRspInfo(String rspInfo) {
        this._rspInfo = rspInfo;
    }

}
