package com.ai.partybuild.protocol.greenHouse.greenHouse104.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Response of the greenhouse list query, made of a response code, its description and the list.
 * All three fields start null.
 */
public class Response extends IBody implements Serializable{

    //字段：大棚列表,
    private GreenHouseInfos _greenHouseInfos;

    //字段：响应码,
    private String _rspCode;

    //字段：描述,
    private String _rspInfo;


      //----------------------------------------------------------------
     //方法：Response
    //----------------------------------------------------------------

    public Response()
    {
    } //-- com.ai.partybuild.protocol.greenHouse.greenHouse104.rsp.Response()


      //-----------------------------------------------------------
     //访问方法
    //-----------------------------------------------------------

    /**
     * 返回字段 大棚列表 的值
     * 
     * @return GreenHouseInfos
     */
    public GreenHouseInfos getGreenHouseInfos()
    {
        // Unlike the Vector inside GreenHouseInfos, this field is not created in the constructor.
        // This returns null until setGreenHouseInfos runs, so an empty list must be set
        // explicitly.
        return this._greenHouseInfos;
    } //-- GreenHouseInfos getGreenHouseInfos()

    /**
     * 返回字段 响应码 的值
     * 
     * @return String
     */
    public java.lang.String getRspCode()
    {
        return this._rspCode;
    } //-- java.lang.String getRspCode()

    /**
     * 返回字段 描述 的值
     * 
     * @return String
     */
    public java.lang.String getRspInfo()
    {
        return this._rspInfo;
    } //-- java.lang.String getRspInfo()

    /**
     * 为字段 大棚列表 设置值
     * 
     * @param vGreenHouseInfos 值
     */
    public void setGreenHouseInfos(GreenHouseInfos vGreenHouseInfos)
    {
        // The object is stored by reference, so entries added to it later also appear in this
        // response.
        this._greenHouseInfos = vGreenHouseInfos;
    } //-- void setGreenHouseInfos(GreenHouseInfos)

    /**
     * 为字段 响应码 设置值
     * 
     * @param vRspCode 值
     */
    public void setRspCode(java.lang.String vRspCode)
    {
        this._rspCode = vRspCode;
    } //-- void setRspCode(java.lang.String)

    /**
     * 为字段 描述 设置值
     * 
     * @param vRspInfo 值
     */
    public void setRspInfo(java.lang.String vRspInfo)
    {
        this._rspInfo = vRspInfo;
    } //-- void setRspInfo(java.lang.String)

}
