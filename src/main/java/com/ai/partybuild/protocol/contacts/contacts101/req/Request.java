/*
 * Request body that carries one operator code as a plain string; the setter stores it unchanged
 * and the getter returns it.
 */
package com.ai.partybuild.protocol.contacts.contacts101.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {
    private String _operatorCode;

    public Request() {
    }

    public String getOperatorCode() {
        return this._operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this._operatorCode = operatorCode;
    }
}
