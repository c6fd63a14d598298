/*
 * Returns the outcome of the emptyBusiness102 call as two text values, rspCode and rspInfo, with
 * no other payload. It extends IBody, and both fields are null until set.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyBusiness102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable {
    private String _rspCode;
    public String getRspCode() {
        return this._rspCode;
    }
    public void setRspCode(String value) {
        this._rspCode = value;
    }
    
    private String _rspInfo;
    public String getRspInfo() {
        return this._rspInfo;
    }
    public void setRspInfo(String value) {
        this._rspInfo = value;
    }
    
    
}
