/*
 * Carries the single emptyId input of the emptyEarn101 call. It extends IBody, and the value is
 * null until set.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyEarn101.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {
    private String _emptyId;
    public String getEmptyId() {
        return this._emptyId;
    }
    public void setEmptyId(String value) {
        this._emptyId = value;
    }
    
    
}
