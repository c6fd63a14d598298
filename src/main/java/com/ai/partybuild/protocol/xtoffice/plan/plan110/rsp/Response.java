package com.ai.partybuild.protocol.xtoffice.plan.plan110.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Result body with a code and an info string. Both are null until set, and neither is checked.
 */
public class Response extends IBody implements Serializable
{

    //构造器
    public Response() 
    {
    } //-- com.ai.partybuild.protocol.xtoffice.plan.plan110.rsp:Response()

    
    //-- 方法定义
    
    /**
     * Returns the value of field 'rspCode'.
     * 
     * @return String
     * @return the value of field 'rspCode'.
    **/
    public String getRspCode(
    ) {
        // A new instance has no code, so this returns null until setRspCode is called.
        return this._rspCode;
    } //-- java.lang.String getRspCode() 
    
    /**
     * Returns the value of field 'rspInfo'.
     * 
     * @return String
     * @return the value of field 'rspInfo'.
    **/
    public String getRspInfo(
    ) {
        return this._rspInfo;
    } //-- java.lang.String getRspInfo() 
    
    /**
     * Sets the value of field 'rspCode'.
     * 
     * @param rspCode  The value of field 'rspCode'.
     */
    public void setRspCode(
            String rspCode) {
        this._rspCode = rspCode;
    } //-- void setRspCode(java.lang.String) 
    
    /**
     * Sets the value of field 'rspInfo'.
     * 
     * @param rspInfo  The value of field 'rspInfo'.
     */
    public void setRspInfo(
            String rspInfo) {
        this._rspInfo = rspInfo;
    } //-- void setRspInfo(java.lang.String)
    
    //------字段
    //-- 字段定义
    private String _rspCode;
    
    private String _rspInfo;
}
