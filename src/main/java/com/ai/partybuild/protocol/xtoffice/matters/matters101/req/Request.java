/*
 * Holds the employee code whose pending-item count is asked for, stored and returned unchanged
 * with no check on null or format.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters101.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Title: 普通用户获取代办事项数量请求消息体
 * Description: 普通用户获取代办事项数量
 */ 
public class Request extends IBody implements Serializable{

    //员工编码
    private String _empCode;
    
    /**
     * 获取员工编码
     */
    public String getEmpCode() {
        return _empCode;
    }

    /**
     * 设置员工编码
     */
    public void setEmpCode(String vEmpCode) {
        _empCode = vEmpCode;
    }
    
}
