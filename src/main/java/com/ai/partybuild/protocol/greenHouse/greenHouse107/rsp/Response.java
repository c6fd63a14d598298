/*
 * Response body carrying a result code and result text as plain strings. Both start as null and
 * are stored and returned exactly as given, without checks.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse107.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * @desc    107.贫困户大棚详情
 */
public class Response extends IBody implements Serializable {
	private String _rspCode;//  rspCode
	private String _rspInfo;//  rspInfo

	public String getRspCode() {
		return _rspCode;
	}

	public String getRspInfo() {
		return _rspInfo;
	}

	public void setRspCode(String rspCode) {
		_rspCode = rspCode;
	}

	public void setRspInfo(String rspInfo) {
		_rspInfo = rspInfo;
	}

}
