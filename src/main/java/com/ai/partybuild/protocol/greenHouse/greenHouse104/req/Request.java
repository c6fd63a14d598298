/*
 * Request body for the greenHouse104 call that carries one poor-household ID string, which callers
 * fill through setPoorId and read back through getPoorId.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse104.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * The constructor sets nothing, so the ID stays null until setPoorId is called.
 */
public class Request extends IBody implements Serializable{

    //字段：贫困户ID,
    private String _poorId;


      //----------------------------------------------------------------
     //方法：Request
    //----------------------------------------------------------------

    public Request()
    {
    } //-- com.ai.partybuild.protocol.greenHouse.greenHouse104.req.Request()


      //-----------------------------------------------------------
     //访问方法
    //-----------------------------------------------------------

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
     * 为字段 贫困户ID 设置值
     * 
     * @param vPoorId 值
     */
    public void setPoorId(java.lang.String vPoorId)
    {
        // Stores the given reference without any check, so null or an empty string is kept as is.
        this._poorId = vPoorId;
    } //-- void setPoorId(java.lang.String)

}
