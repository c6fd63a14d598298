/*
 * Describes a message header: the caller's identity (login name, identity id, password, token),
 * the business code and mode, a response code and info, and a signature. Only the response code,
 * the response info and the signature have setters.
 */
package com.ai.commonframe.jsonmodel.core;

import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * 报文头接口。
 * 为了让Jackson支持多态序列化和反序列化，序列化时会把类的全名作为 "@class" 属性写入json串。
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "@class")

public interface IHeader {
	public abstract String getLoginName();

	public abstract String getIdentityId();

	public abstract String getBizCode();

	public abstract String getMode();

	public abstract String getPassword();

	public abstract String getToken();

	public abstract String getRspCode();

	public abstract String getRspInfo();

	public abstract void setRspInfo(String aRspInfo);

	public abstract void setRspCode(String aRspCode);

	public abstract void setSign(String aSign);

	public abstract String getSign();

}
