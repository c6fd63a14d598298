/*
 * Holds the reply of a matters operation: a response code and a message, both stored as strings
 * and set or read through plain accessors.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters108.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Subclasses IBody, the base type of the jsonmodel message bodies, and is Serializable.
 */
public class Response extends IBody implements Serializable {
    /**
     * 应答编码
     */
    private String _rspCode;

    /**
     * 应答信息
     */
    private String _rspInfo;
    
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
