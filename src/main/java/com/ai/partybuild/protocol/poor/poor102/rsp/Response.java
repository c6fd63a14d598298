/*
 * Carries a result code, a result text and one PoorInfo as an IBody subtype. Every field starts
 * null and changes only through its setter, with no checking.
 */
package com.ai.partybuild.protocol.poor.poor102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable {

    private String _rspCode;
    private String _rspInfo;
    /**
     * This is a single nested object, not a list, and it stays null until setPoorInfo is called.
     */
    private PoorInfo _poorInfo;

    public Response() {
        super();
    }

    public PoorInfo getPoorInfo() {
        return this._poorInfo;
    }

    public String getRspCode() {
        return this._rspCode;
    }

    public String getRspInfo() {
        return this._rspInfo;
    }

    public void setPoorInfo(PoorInfo poorInfo) {
        this._poorInfo = poorInfo;
    }

    public void setRspCode(String rspCode) {
        this._rspCode = rspCode;
    }

    public void setRspInfo(String rspInfo) {
        this._rspInfo = rspInfo;
    }

}
