/*
 * Request body holding one value, the employee code, stored as a String by setEmpCode and returned
 * unchanged by getEmpCode.
 */
package com.ai.partybuild.protocol.sign.sign107.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {
    //员工编码
    private String _empCode;

    /**
     * 获取员工编码
     * 
     * @return String
     */
    public String getEmpCode(){
        return _empCode;
    }
    
    /**
     * 设置员工编码
     * 
     * @param empCode
     */
    public void setEmpCode(String empCode){
        this._empCode = empCode;
    }

}
