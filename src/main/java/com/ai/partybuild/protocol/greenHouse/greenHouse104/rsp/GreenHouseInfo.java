package com.ai.partybuild.protocol.greenHouse.greenHouse104.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * One greenhouse entry in the list response. Every field is a String stored exactly as set and
 * starts null. No value is parsed or checked here.
 */
public class GreenHouseInfo extends IBody implements Serializable{

    //字段：大棚地址,
    private String _greenHouseAddress;

    //字段：大棚编号,
    private String _greenHouseCode;

    //字段：大棚id,
    private String _greenHouseId;

    //字段：大棚名称,
    private String _greenHouseName;

    //字段：大棚面积,
    private String _greenHouseSize;

    //字段：享受补助开始时间,
    private String _haveBeginDate;

    //字段：享受补助结束时间,
    private String _haveEndDate;


      //----------------------------------------------------------------
     //方法：GreenHouseInfo
    //----------------------------------------------------------------

    public GreenHouseInfo()
    {
    } //-- com.ai.partybuild.protocol.greenHouse.greenHouse104.rsp.GreenHouseInfo()


      //-----------------------------------------------------------
     //访问方法
    //-----------------------------------------------------------

    /**
     * 返回字段 大棚地址 的值
     * 
     * @return String
     */
    public java.lang.String getGreenHouseAddress()
    {
        return this._greenHouseAddress;
    } //-- java.lang.String getGreenHouseAddress()

    /**
     * 为字段 大棚地址 设置值
     * 
     * @param vGreenHouseAddress 值
     */
    public void setGreenHouseAddress(java.lang.String vGreenHouseAddress)
    {
        this._greenHouseAddress = vGreenHouseAddress;
    } //-- void setGreenHouseAddress(java.lang.String)

    /**
     * 返回字段 大棚编号 的值
     * 
     * @return String
     */
    public java.lang.String getGreenHouseCode()
    {
        return this._greenHouseCode;
    } //-- java.lang.String getGreenHouseCode()

    /**
     * 为字段 大棚编号 设置值
     * 
     * @param vGreenHouseCode 值
     */
    public void setGreenHouseCode(java.lang.String vGreenHouseCode)
    {
        this._greenHouseCode = vGreenHouseCode;
    } //-- void setGreenHouseCode(java.lang.String)

    /**
     * 返回字段 大棚id 的值
     * 
     * @return String
     */
    public java.lang.String getGreenHouseId()
    {
        // The ID and the code are separate fields. Setting one never fills or changes the other.
        return this._greenHouseId;
    } //-- java.lang.String getGreenHouseId()

    /**
     * 为字段 大棚id 设置值
     * 
     * @param vGreenHouseId 值
     */
    public void setGreenHouseId(java.lang.String vGreenHouseId)
    {
        this._greenHouseId = vGreenHouseId;
    } //-- void setGreenHouseId(java.lang.String)

    /**
     * 返回字段 大棚名称 的值
     * 
     * @return String
     */
    public java.lang.String getGreenHouseName()
    {
        return this._greenHouseName;
    } //-- java.lang.String getGreenHouseName()

    /**
     * 为字段 大棚名称 设置值
     * 
     * @param vGreenHouseName 值
     */
    public void setGreenHouseName(java.lang.String vGreenHouseName)
    {
        this._greenHouseName = vGreenHouseName;
    } //-- void setGreenHouseName(java.lang.String)

    /**
     * 返回字段 大棚面积 的值
     * 
     * @return String
     */
    public java.lang.String getGreenHouseSize()
    {
        // Size is kept as text, so its number format is whatever the sender supplied. A caller
        // doing arithmetic on it must parse it first.
        return this._greenHouseSize;
    } //-- java.lang.String getGreenHouseSize()

    /**
     * 为字段 大棚面积 设置值
     * 
     * @param vGreenHouseSize 值
     */
    public void setGreenHouseSize(java.lang.String vGreenHouseSize)
    {
        this._greenHouseSize = vGreenHouseSize;
    } //-- void setGreenHouseSize(java.lang.String)

    /**
     * 返回字段 享受补助开始时间 的值
     * 
     * @return String
     */
    public java.lang.String getHaveBeginDate()
    {
        // The subsidy begin and end dates are independent Strings. Nothing here requires both to
        // be set or keeps the begin date before the end date.
        return this._haveBeginDate;
    } //-- java.lang.String getHaveBeginDate()

    /**
     * 为字段 享受补助开始时间 设置值
     * 
     * @param vHaveBeginDate 值
     */
    public void setHaveBeginDate(java.lang.String vHaveBeginDate)
    {
        this._haveBeginDate = vHaveBeginDate;
    } //-- void setHaveBeginDate(java.lang.String)

    /**
     * 返回字段 享受补助结束时间 的值
     * 
     * @return String
     */
    public java.lang.String getHaveEndDate()
    {
        return this._haveEndDate;
    } //-- java.lang.String getHaveEndDate()

    /**
     * 为字段 享受补助结束时间 设置值
     * 
     * @param vHaveEndDate 值
     */
    public void setHaveEndDate(java.lang.String vHaveEndDate)
    {
        this._haveEndDate = vHaveEndDate;
    } //-- void setHaveEndDate(java.lang.String)

}
