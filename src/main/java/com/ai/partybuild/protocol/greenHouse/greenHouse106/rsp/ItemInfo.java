package com.ai.partybuild.protocol.greenHouse.greenHouse106.rsp;

import java.io.Serializable;

/**
 * One item in the item list response. Unlike most bodies here it implements only Serializable and
 * does not extend IBody. All eight fields are Strings that start null.
 */
public class ItemInfo implements Serializable{

    //字段：创建员工code
    private String _createEmpCode;

    //字段：创建日期
    private String _createTime;

    //字段：物品id
    private String _itemId;

    //字段：物品名称
    private String _itemName;

    //字段：物品类型
    private String _itemTtpe;

    //字段：物品单位
    private String _itemUnit;

    //字段：修改员工code
    private String _upateEmpCode;

    //字段：修改日期
    private String _upateTime;


      //----------------------------------------------------------------
     //方法：ItemInfo
    //----------------------------------------------------------------

    public ItemInfo()
    {
    } //-- com.ai.partybuild.protocol.greenHouse.greenHouse106.rsp.ItemInfo()


      //-----------------------------------------------------------
     //访问方法
    //-----------------------------------------------------------

    /**
     * 返回字段 创建员工code 的值
     * 
     * @return String
     */
    public java.lang.String getCreateEmpCode()
    {
        return this._createEmpCode;
    } //-- java.lang.String getCreateEmpCode()

    /**
     * 返回字段 创建日期 的值
     * 
     * @return String
     */
    public java.lang.String getCreateTime()
    {
        // Creation and update times are Strings kept as sent, with no parsing or ordering check
        // between them.
        return this._createTime;
    } //-- java.lang.String getCreateTime()

    /**
     * 返回字段 物品id 的值
     * 
     * @return String
     */
    public java.lang.String getItemId()
    {
        return this._itemId;
    } //-- java.lang.String getItemId()

    /**
     * 返回字段 物品名称 的值
     * 
     * @return String
     */
    public java.lang.String getItemName()
    {
        return this._itemName;
    } //-- java.lang.String getItemName()

    /**
     * 返回字段 物品类型 的值
     * 
     * @return String
     */
    public java.lang.String getItemTtpe()
    {
        // Under JavaBeans naming this property is itemTtpe, spelled as the field is. The
        // upateEmpCode and upateTime accessors keep their field spelling the same way, so lookups
        // by property name must use these spellings.
        return this._itemTtpe;
    } //-- java.lang.String getItemTtpe()

    /**
     * 返回字段 物品单位 的值
     * 
     * @return String
     */
    public java.lang.String getItemUnit()
    {
        return this._itemUnit;
    } //-- java.lang.String getItemUnit()

    /**
     * 返回字段 修改员工code 的值
     * 
     * @return String
     */
    public java.lang.String getUpateEmpCode()
    {
        // The update fields are independent of the create fields. Nothing here copies the creator
        // into them or stamps a time on change.
        return this._upateEmpCode;
    } //-- java.lang.String getUpateEmpCode()

    /**
     * 返回字段 修改日期 的值
     * 
     * @return String
     */
    public java.lang.String getUpateTime()
    {
        return this._upateTime;
    } //-- java.lang.String getUpateTime()

    /**
     * 为字段 创建员工code 设置值
     * 
     * @param vCreateEmpCode 值
     */
    public void setCreateEmpCode(java.lang.String vCreateEmpCode)
    {
        this._createEmpCode = vCreateEmpCode;
    } //-- void setCreateEmpCode(java.lang.String)

    /**
     * 为字段 创建日期 设置值
     * 
     * @param vCreateTime 值
     */
    public void setCreateTime(java.lang.String vCreateTime)
    {
        this._createTime = vCreateTime;
    } //-- void setCreateTime(java.lang.String)

    /**
     * 为字段 物品id 设置值
     * 
     * @param vItemId 值
     */
    public void setItemId(java.lang.String vItemId)
    {
        this._itemId = vItemId;
    } //-- void setItemId(java.lang.String)

    /**
     * 为字段 物品名称 设置值
     * 
     * @param vItemName 值
     */
    public void setItemName(java.lang.String vItemName)
    {
        this._itemName = vItemName;
    } //-- void setItemName(java.lang.String)

    /**
     * 为字段 物品类型 设置值
     * 
     * @param vItemTtpe 值
     */
    public void setItemTtpe(java.lang.String vItemTtpe)
    {
        this._itemTtpe = vItemTtpe;
    } //-- void setItemTtpe(java.lang.String)

    /**
     * 为字段 物品单位 设置值
     * 
     * @param vItemUnit 值
     */
    public void setItemUnit(java.lang.String vItemUnit)
    {
        this._itemUnit = vItemUnit;
    } //-- void setItemUnit(java.lang.String)

    /**
     * 为字段 修改员工code 设置值
     * 
     * @param vUpateEmpCode 值
     */
    public void setUpateEmpCode(java.lang.String vUpateEmpCode)
    {
        this._upateEmpCode = vUpateEmpCode;
    } //-- void setUpateEmpCode(java.lang.String)

    /**
     * 为字段 修改日期 设置值
     * 
     * @param vUpateTime 值
     */
    public void setUpateTime(java.lang.String vUpateTime)
    {
        this._upateTime = vUpateTime;
    } //-- void setUpateTime(java.lang.String)

}
