/*
 * Serializable response body extending IBody holding only a response code and a response info
 * string, each null until its setter is called.
 */
package com.ai.partybuild.protocol.pub.pub103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Response extends IBody implements java.io.Serializable {
    private String _rspCode;
    private String _rspInfo;
    public Response() {
    }

    public String getRspCode() {
        return _rspCode;
    }

    public String getRspInfo() {
        return _rspInfo;
    }

    public void setRspCode(String rspCode) {
        this._rspCode = rspCode;
    }

    public void setRspInfo(String rspInfo) {
        this._rspInfo = rspInfo;
    }
}
