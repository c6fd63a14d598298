/*
 * Request body with two text fields, the month and the poor household id, each stored as given
 * with no format check on the month.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse101.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {

	/**
	 * 月份
	 */
	private String _month;
	
	/**
	 *贫困户id
	 */
    private String _poorId;

    public String getMonth() {
        return _month;
    }

    public String getPoorId() {
        return _poorId;
    }

    public void setMonth( String month ) {
        this._month = month;
    }

    public void setPoorId( String poorId ) {
        this._poorId = poorId;
    }
}
