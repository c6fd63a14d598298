package com.ai.partybuild.protocol.greenHouse.greenHouse106.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Item list response made of a code, a description, the list and a total. All four fields are null
 * until set.
 */
public class Response extends IBody implements Serializable{

    //字段：物品列表
    private ItemInfos _itemInfos;

    //字段：响应码
    private String _rspCode;

    //字段：响应描述
    private String _rspInfo;

    //字段：总数
    private String _total;


      //----------------------------------------------------------------
     //方法：Response
    //----------------------------------------------------------------

    public Response()
    {
    } //-- com.ai.partybuild.protocol.greenHouse.greenHouse106.rsp.Response()


      //-----------------------------------------------------------
     //访问方法
    //-----------------------------------------------------------

    /**
     * 返回字段 物品列表 的值
     * 
     * @return ItemInfos
     */
    public ItemInfos getItemInfos()
    {
        // ItemInfos is not created in the constructor, so this returns null until setItemInfos
        // runs.
        return this._itemInfos;
    } //-- ItemInfos getItemInfos()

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
     * 返回字段 响应描述 的值
     * 
     * @return String
     */
    public java.lang.String getRspInfo()
    {
        return this._rspInfo;
    } //-- java.lang.String getRspInfo()

    /**
     * 返回字段 总数 的值
     * 
     * @return String
     */
    public java.lang.String getTotal()
    {
        // The total is a String set on its own and never derived from getItemInfoCount. A total of
        // "25" can sit alongside 10 listed items.
        return this._total;
    } //-- java.lang.String getTotal()

    /**
     * 为字段 物品列表 设置值
     * 
     * @param vItemInfos 值
     */
    public void setItemInfos(ItemInfos vItemInfos)
    {
        this._itemInfos = vItemInfos;
    } //-- void setItemInfos(ItemInfos)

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
     * 为字段 响应描述 设置值
     * 
     * @param vRspInfo 值
     */
    public void setRspInfo(java.lang.String vRspInfo)
    {
        this._rspInfo = vRspInfo;
    } //-- void setRspInfo(java.lang.String)

    /**
     * 为字段 总数 设置值
     * 
     * @param vTotal 值
     */
    public void setTotal(java.lang.String vTotal)
    {
        this._total = vTotal;
    } //-- void setTotal(java.lang.String)

}
