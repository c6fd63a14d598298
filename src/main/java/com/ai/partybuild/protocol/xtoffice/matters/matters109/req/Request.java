/*
 * Request body for a matters operation that carries an employee code, a matter id and a target
 * code, all plain strings that are stored without any checks.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters109.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {
    /**
     * 员工code
     */
    private String _empCode;

    /**
     * 事务id
     */
    private String _mattersId;

    /**
     * Target code, passed through unchanged; this class gives it no format or meaning.
     */
    private String _targetCode;
    
    public String getEmpCode() {
        return this._empCode;
    }

    public String getMattersId() {
        return this._mattersId;
    }

    public String getTargetCode() {
        return this._targetCode;
    }


    public void setEmpCode(String empCode) {
        this._empCode = empCode;
    }

    public void setMattersId(String mattersId) {
        this._mattersId = mattersId;
    }

    public void setTargetCode(String targetCode) {
        this._targetCode = targetCode;
    }
}
