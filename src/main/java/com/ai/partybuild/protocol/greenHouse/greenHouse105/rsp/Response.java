package com.ai.partybuild.protocol.greenHouse.greenHouse105.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Status response with only a code and a message. Both are Strings that start null, and no code
 * value is interpreted here.
 */
public class Response extends IBody implements Serializable{

    //字段：状态码,
    private String _rspCode;

    //字段：信息,
    private String _rspInfo;


      //----------------------------------------------------------------
     //方法：Response
    //----------------------------------------------------------------

    public Response()
    {
    } //-- com.ai.partybuild.protocol.greenHouse.greenHouse105.rsp.Response()


      //-----------------------------------------------------------
     //访问方法
    //-----------------------------------------------------------

    /**
     * 返回字段 状态码 的值
     * 
     * @return String
     */
    public java.lang.String getRspCode()
    {
        // The code is returned exactly as set, with no default, so a caller must handle null.
        return this._rspCode;
    } //-- java.lang.String getRspCode()

    /**
     * 返回字段 信息 的值
     * 
     * @return String
     */
    public java.lang.String getRspInfo()
    {
        return this._rspInfo;
    } //-- java.lang.String getRspInfo()

    /**
     * 为字段 状态码 设置值
     * 
     * @param vRspCode 值
     */
    public void setRspCode(java.lang.String vRspCode)
    {
        this._rspCode = vRspCode;
    } //-- void setRspCode(java.lang.String)

    /**
     * 为字段 信息 设置值
     * 
     * @param vRspInfo 值
     */
    public void setRspInfo(java.lang.String vRspInfo)
    {
        this._rspInfo = vRspInfo;
    } //-- void setRspInfo(java.lang.String)

}
