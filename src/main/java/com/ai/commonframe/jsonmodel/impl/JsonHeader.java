/*
 * Holds nine String header fields behind getter and setter pairs, with no validation or defaults,
 * so each field is null until set. getErrorDesc is the one accessor with no field of its own.
 */
package com.ai.commonframe.jsonmodel.impl;

import com.ai.commonframe.jsonmodel.core.IHeader;

/**
 * 报文头
 */
public class JsonHeader implements IHeader {

	private String _loginName;

	private String _identityId;

	private String _bizCode;

	private String _mode;

	private String _password;

	private String _token;

	/**
	 * The reply fields live in the same header object as the request fields, so one JsonHeader
	 * type serves both directions.
	 */
	private String _rspCode;

	private String _rspInfo;

	private String _sign;

	public String getLoginName() {
		return _loginName;
	}

	public void setLoginName(String loginName) {
		_loginName = loginName;
	}

	public String getIdentityId() {
		return _identityId;
	}

	public void setIdentityId(String identityId) {
		_identityId = identityId;
	}

	public String getBizCode() {
		return _bizCode;
	}

	public void setBizCode(String bizCode) {
		_bizCode = bizCode;
	}

	public String getMode() {
		return _mode;
	}

	public void setMode(String mode) {
		_mode = mode;
	}

	public String getPassword() {
		return _password;
	}

	public void setPassword(String password) {
		_password = password;
	}

	public String getToken() {
		return _token;
	}

	public void setToken(String token) {
		_token = token;
	}

	public String getRspCode() {
		return _rspCode;
	}

	public void setRspCode(String rspCode) {
		_rspCode = rspCode;
	}

	public String getRspInfo() {
		return _rspInfo;
	}

	public void setRspInfo(String rspInfo) {
		_rspInfo = rspInfo;
	}

	public String getSign() {
		return _sign;
	}

	public void setSign(String sign) {
		_sign = sign;
	}

	/** 错误描述，即应答信息 */
	public String getErrorDesc() {
		// Reads _rspInfo directly, so setRspInfo also changes the error description, and there is
		// no separate setter for it.
		return _rspInfo;
	}
}
