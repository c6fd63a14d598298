/*
 * Request body with a month and a poorId, both strings. The setters store what is passed without
 * checking the month against its noted format.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse109.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * @desc    109.贫困户大棚日收益汇总
 */
public class Request extends IBody implements Serializable {
	//格式yyyy;mm;dd
	private String _month;//  月
	private String _poorId;//  poorId

	public String getMonth() {
		return _month;
	}

	public void setMonth(String month) {
		_month = month;
	}

    public String getPoorId() {
        return _poorId;
    }

    public void setPoorId(String poorId) {
        _poorId = poorId;
    }
}
