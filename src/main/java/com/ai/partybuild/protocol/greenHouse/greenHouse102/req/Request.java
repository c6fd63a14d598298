/*
 * Request body carrying a query month, a poor household id and a type, all as Strings stored
 * exactly as given. The type value is not interpreted or limited here, and any field left unset
 * reads back null.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse102.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {

	/**
	 *查询月份
	 */
    private String _month;
    
    /**
     *贫困户id
     */
    private String _poorId;

    /**
     * 类型
     */
    private String _type;

    public String getMonth() {
        return _month;
    }

    public String getPoorId() {
        return _poorId;
    }

    public String getType() {
        return _type;
    }

    public void setMonth( String month ) {
        this._month = month;
    }

    public void setPoorId( String poorId ) {
        this._poorId = poorId;
    }

    public void setType( String type ) {
        this._type = type;
    }
}
