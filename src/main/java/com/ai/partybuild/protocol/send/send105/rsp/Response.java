/*
 * Holds the result of a send105 exchange as two strings, a response code and its info text, each
 * read and written through a plain getter and setter.
 */
package com.ai.partybuild.protocol.send.send105.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Response extends IBody implements java.io.Serializable{
	private String _rspCode;

    private String _rspInfo;

    public String getRspCode() {
        return _rspCode;
    }

    public String getRspInfo() {
        return _rspInfo;
    }

    public void setRspCode(String rspCode) {
        this._rspCode=rspCode;
    }

    public void setRspInfo(String rspInfo) {
        this._rspInfo=rspInfo;
    }
}
