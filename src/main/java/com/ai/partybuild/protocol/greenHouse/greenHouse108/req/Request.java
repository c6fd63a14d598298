package com.ai.partybuild.protocol.greenHouse.greenHouse108.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * @desc    108.贫困户大棚收益汇总
 */
public class Request extends IBody implements Serializable {
	// -1:所有 1:销售 2:采购 3:租金 4:贷款 9:其他
	private String _type;//  type
	//格式yyyy;mm;dd  
	private String _year;//  年
	/**
	 * Every filter is a string, so the type -1 for all is sent as the text "-1".
	 */
	private String _queryValue;//queryValue
    /**
     * Chooses the household whose greenhouse totals are summed.
     */
    private String _poorId;//  poorId

	public String getType() {
		return _type;
	}

	public String getYear() {
		return _year;
	}

	public void setType(String type) {
		_type = type;
	}

	public void setYear(String year) {
		_year = year;
	}

    /**
     * 获取  queryValue
     * @return _queryValue
     */
    public String getQueryValue() {
        return _queryValue;
    }

    /**
     * 设置  queryValue
     * @param queryValue    要设置的 queryValue
     */
    public void setQueryValue(String queryValue) {
        _queryValue = queryValue;
    }

    public String getPoorId() {
        return _poorId;
    }

    public void setPoorId(String poorId) {
        _poorId = poorId;
    }
}
