/*
 * Identifies one operation target by a code and a type, both strings, with plain accessors and no
 * checks; both start null.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger108.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class TargetInfo extends IBody implements Serializable{

	//'操作对象编码'
    private String _targetCode;
    //'操作对象类型'
    private String _targetType;

    	public String getTargetCode() {
		return _targetCode;
	}


	public String getTargetType() {
		return _targetType;
	}



	public void setTargetCode(String value) {
		this._targetCode = value;
	}

	public void setTargetType(String value) {
		this._targetType = value;
	}



}
