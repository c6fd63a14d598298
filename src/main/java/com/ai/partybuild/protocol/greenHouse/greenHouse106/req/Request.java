/*
 * Request body for the greenHouse106 call, which holds a single item-type string that is set
 * through setItemType and read through getItemType.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse106.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Nothing is initialised in the constructor, so the item type is null until the setter runs.
 */
public class Request extends IBody implements Serializable{

    //字段：类型,
    private String _itemType;


      //----------------------------------------------------------------
     //方法：Request
    //----------------------------------------------------------------

    public Request()
    {
    } //-- com.ai.partybuild.protocol.greenHouse.greenHouse106.req.Request()


      //-----------------------------------------------------------
     //访问方法
    //-----------------------------------------------------------

    /**
     * 返回字段 类型 的值
     * 
     * @return String
     */
    public java.lang.String getItemType()
    {
        return this._itemType;
    } //-- java.lang.String getItemType()

    /**
     * 为字段 类型 设置值
     * 
     * @param vItemType 值
     */
    public void setItemType(java.lang.String vItemType)
    {
        // Keeps whatever reference is passed, including null, with no validation.
        this._itemType = vItemType;
    } //-- void setItemType(java.lang.String)

}
