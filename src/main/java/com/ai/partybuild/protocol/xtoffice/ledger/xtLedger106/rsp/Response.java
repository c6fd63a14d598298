/*
 * Carries a response result as two strings, a code and an accompanying message, set and read
 * through plain accessors with no checks; both stay null until set.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger106.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable{

	//'code'
    private String _rspCode;
    //'提示信息'
    private String _rspInfo;

    	public String getRspCode() {
		return _rspCode;
	}


	public String getRspInfo() {
		return _rspInfo;
	}



	public void setRspCode(String value) {
		this._rspCode = value;
	}

	public void setRspInfo(String value) {
		this._rspInfo = value;
	}



}
