/*
 * Describes an operation request: an employee code, an operator type string, and a list of target
 * entries the operation applies to. Fields are set and read through plain accessors with no
 * validation.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger108.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable{

	//'员工编码'
    private String _empCode;
    //'操作类型'
    private String _operatorType;
    //'操作对象列表'
    private TargetList _targetList;

    	public String getEmpCode() {
		return _empCode;
	}


	public String getOperatorType() {
		return _operatorType;
	}


	/**
	 * Returns null until a list is set, so callers must set one or check before iterating.
	 */
	public TargetList getTargetList() {
		return _targetList;
	}



	public void setEmpCode(String value) {
		this._empCode = value;
	}

	public void setOperatorType(String value) {
		this._operatorType = value;
	}

	public void setTargetList(TargetList value) {
		this._targetList = value;
	}



}
