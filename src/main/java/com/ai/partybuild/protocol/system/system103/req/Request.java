/*
 * Asks to bind a push channel to a device, carrying the channel, phone serial, carrier code, a
 * source value and the user as independent Strings. Each setter just stores its argument, and the
 * matching getter returns it, or null if never set.
 */
package com.ai.partybuild.protocol.system.system103.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 请求参数：推送号绑定设备
 */
public class Request extends IBody implements Serializable{
	
	/**
	 * 设备号
	 */
	private String _channelId;
	
	/**
	 *手机串号
	 */
	private String _imei;
	
	/**
	 * 手机运营商
	 */
	private String _operatorCode;
	
	/**
	 * Held as an unchecked string like the other fields, and exposed only through getSrc and
	 * setSrc.
	 */
	private String _src;
	
	/**
	 * 用户名
	 */
	private String _userId;

	public String getChannelId() {
		return _channelId;
	}

	public String getImei() {
		return _imei;
	}

	public String getOperatorCode() {
		return _operatorCode;
	}

	public String getSrc() {
		return _src;
	}

	public String getUserId() {
		return _userId;
	}

	public void setChannelId(String channelId) {
		_channelId = channelId;
	}

	public void setImei(String imei) {
		_imei = imei;
	}

	public void setOperatorCode(String operatorCode) {
		_operatorCode = operatorCode;
	}

	public void setSrc(String src) {
		_src = src;
	}

	public void setUserId(String userId) {
		_userId = userId;
	}

	
	
}
