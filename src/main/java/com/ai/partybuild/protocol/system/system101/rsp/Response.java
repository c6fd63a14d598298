/*
 * Response body pairing a result code and description with an EmpInfo record. The record is held
 * by reference: setEmpInfo stores the caller's object and getEmpInfo returns that same object, so
 * changes made through either side are visible to the other. Fields left unset read as null.
 */
package com.ai.partybuild.protocol.system.system101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable {
    //员工信息
    private EmpInfo _empInfo;
    //返回结果编码
    private String _rspCode;
    //返回结果描述信息
    private String _rspInfo;

    /**
     * 获取员工信息
     * 
     * @return EmpInfo
     */
    public EmpInfo getEmpInfo(){
        return _empInfo;
    }
    
    /**
     * 获取返回结果编码
     * 
     * @return String
     */
    public String getRspCode(){
        return _rspCode;
    }
    
    /**
     * 获取返回结果描述信息
     * 
     * @return String
     */
    public String getRspInfo(){
        return _rspInfo;
    }
    
    /**
     * 设置员工信息
     * 
     * @param empInfo
     */
    public void setEmpInfo(EmpInfo empInfo){
        this._empInfo = empInfo;
    }
    
    /**
     * 设置返回结果编码
     * 
     * @param rspCode
     */
    public void setRspCode(String rspCode){
        this._rspCode = rspCode;
    }
    
    /**
     * 设置返回结果描述信息
     * 
     * @param rspInfo
     */
    public void setRspInfo(String rspInfo){
        this._rspInfo = rspInfo;
    }

}
