/*
 * Request body for the notice104 call, holding only an employee code string that stays null until
 * setEmpCode is called.
 */
package com.ai.partybuild.protocol.notice.notice104.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody
        implements Serializable 
{
    public Request(){
        super();
    }
    /**
     * 员工编码
     */
    private String _empCode;

    //-- methods
    public String getEmpCode() {
        return _empCode;
    }
    public void setEmpCode(String empCode) {
        this._empCode = empCode;
    }
}
