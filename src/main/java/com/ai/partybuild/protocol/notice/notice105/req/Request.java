/*
 * Request body for notice105 with a single employee code field, the same shape as the notice104
 * request but a separate class.
 */
package com.ai.partybuild.protocol.notice.notice105.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody
        implements Serializable 
{
    public Request(){
        super();
    }
    /**
     * 员工编号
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
