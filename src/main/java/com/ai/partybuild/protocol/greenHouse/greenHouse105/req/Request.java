package com.ai.partybuild.protocol.greenHouse.greenHouse105.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Request body carrying greenhouse record lines for one poor household, plus a day and a type. All
 * four fields start null.
 */
public class Request extends IBody implements Serializable{

    //字段：日期,
    private String _day;

    //字段：结构体,
    private GreenHouseRecords _greenHouseRecords;

    //字段：贫困户ID,
    private String _poorId;

    //字段：类型,
    private String _type;



    public Request()
    {
    } //-- com.ai.partybuild.protocol.greenHouse.greenHouse105.req.Request()


      //-----------------------------------------------------------
     //访问方法
    //-----------------------------------------------------------

    /**
     * 返回字段 日期 的值
     * 
     * @return String
     */
    public java.lang.String getDay()
    {
        // The day is a plain String, and no date format is checked here.
        return this._day;
    } //-- java.lang.String getDay()

    /**
     * 返回字段 结构体 的值
     * 
     * @return GreenHouseRecords
     */
    public GreenHouseRecords getGreenHouseRecords()
    {
        // The records object is not created by the constructor, so this returns null until
        // setGreenHouseRecords runs.
        return this._greenHouseRecords;
    } //-- GreenHouseRecords getGreenHouseRecords()

    /**
     * 返回字段 贫困户ID 的值
     * 
     * @return String
     */
    public java.lang.String getPoorId()
    {
        return this._poorId;
    } //-- java.lang.String getPoorId()

    /**
     * 返回字段 类型 的值
     * 
     * @return String
     */
    public java.lang.String getType()
    {
        return this._type;
    } //-- java.lang.String getType()

    /**
     * 为字段 日期 设置值
     * 
     * @param vDay 值
     */
    public void setDay(java.lang.String vDay)
    {
        this._day = vDay;
    } //-- void setDay(java.lang.String)

    /**
     * 为字段 结构体 设置值
     * 
     * @param vGreenHouseRecords 值
     */
    public void setGreenHouseRecords(GreenHouseRecords vGreenHouseRecords)
    {
        // The object is stored by reference, so lines added later through it are part of this
        // request.
        this._greenHouseRecords = vGreenHouseRecords;
    } //-- void setGreenHouseRecords(GreenHouseRecords)

    /**
     * 为字段 贫困户ID 设置值
     * 
     * @param vPoorId 值
     */
    public void setPoorId(java.lang.String vPoorId)
    {
        this._poorId = vPoorId;
    } //-- void setPoorId(java.lang.String)

    /**
     * 为字段 类型 设置值
     * 
     * @param vType 值
     */
    public void setType(java.lang.String vType)
    {
        this._type = vType;
    } //-- void setType(java.lang.String)

}
