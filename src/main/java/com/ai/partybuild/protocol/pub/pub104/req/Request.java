/*
 * Serializable request body extending IBody whose only content is one employee code string, null
 * until setEmpCode is called.
 */
package com.ai.partybuild.protocol.pub.pub104.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Request extends IBody implements java.io.Serializable {
    private String _empCode;
    public Request() {
    }

    public String getEmpCode() {
        return _empCode;
    }

    public void setEmpCode(String empCode) {
        this._empCode = empCode;
    }
}
