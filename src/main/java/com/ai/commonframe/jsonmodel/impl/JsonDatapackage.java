/*
 * Pairs one header with one body as an IMappDatapackage. Both fields are held by reference, stay
 * null until set, and are stored without checks.
 */
package com.ai.commonframe.jsonmodel.impl;

import com.ai.commonframe.jsonmodel.core.IBody;
import com.ai.commonframe.jsonmodel.core.IHeader;
import com.ai.commonframe.jsonmodel.core.IMappDatapackage;

/**
 * 数据包：报文头加数据体
 */
public class JsonDatapackage implements IMappDatapackage {

	private IHeader _header;

	private IBody _body;

	public IHeader getHeader() {
		return _header;
	}

	public IBody getBody() {
		return _body;
	}

	public void setHeader(IHeader header) {
		_header = header;
	}

	public void setBody(IBody body) {
		_body = body;
	}
}
