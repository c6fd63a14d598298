package com.ai.partybuild.protocol.greenHouse.greenHouse105.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * One item line of a greenhouse record. It has only the default constructor, so all four fields
 * start null. Count, price and total are Strings with no numeric check on set.
 */
public class GreenHouseRecord extends IBody implements Serializable{

    //字段：数量,
    private String _count;

    //字段：物品ID,
    private String _itemId;

    //字段：总支出,
    private String _money;

    //字段：价格,
    private String _price;


      //-----------------------------------------------------------
     //访问方法
    //-----------------------------------------------------------

    /**
     * 返回字段 数量 的值
     * 
     * @return String
     */
    public java.lang.String getCount()
    {
        return this._count;
    } //-- java.lang.String getCount()

    /**
     * 返回字段 物品ID 的值
     * 
     * @return String
     */
    public java.lang.String getItemId()
    {
        return this._itemId;
    } //-- java.lang.String getItemId()

    /**
     * 返回字段 总支出 的值
     * 
     * @return String
     */
    public java.lang.String getMoney()
    {
        // The total is held apart from count and price and never computed here. A line with count
        // "3" and price "2.5" keeps whatever total it was given, not "7.5".
        return this._money;
    } //-- java.lang.String getMoney()

    /**
     * 返回字段 价格 的值
     * 
     * @return String
     */
    public java.lang.String getPrice()
    {
        return this._price;
    } //-- java.lang.String getPrice()

    /**
     * 为字段 数量 设置值
     * 
     * @param vCount 值
     */
    public void setCount(java.lang.String vCount)
    {
        this._count = vCount;
    } //-- void setCount(java.lang.String)

    /**
     * 为字段 物品ID 设置值
     * 
     * @param vItemId 值
     */
    public void setItemId(java.lang.String vItemId)
    {
        this._itemId = vItemId;
    } //-- void setItemId(java.lang.String)

    /**
     * 为字段 总支出 设置值
     * 
     * @param vMoney 值
     */
    public void setMoney(java.lang.String vMoney)
    {
        this._money = vMoney;
    } //-- void setMoney(java.lang.String)

    /**
     * 为字段 价格 设置值
     * 
     * @param vPrice 值
     */
    public void setPrice(java.lang.String vPrice)
    {
        this._price = vPrice;
    } //-- void setPrice(java.lang.String)

}
