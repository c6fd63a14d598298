/*
 * Holds the client version, device brand and model, IMEI, IMSI, operating system and OS version
 * reported by a client, as a serializable body built on IBody. Each value is a plain String set
 * and read through paired accessors, with no validation, defaults or dependencies between fields,
 * so any property never set reads back as null.
 */
package com.ai.partybuild.protocol.system.system102.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 请求参数：客户端信息
 */
public class Request extends IBody implements Serializable{
	/**
	 * 客户端版本
	 */
	private String _clientVersion;
	
	/**
	 * 品牌
	 */
	private String _hardwareBrand;
	
	/**
	 * 型号
	 */
	private String _hardwareModel;
	
	/**
	 * 手机串号
	 */
	private String _imei;
	
	/**
	 * 国际移动用户识别码
	 */
	private String _imsi;
	
	/**
	 * 操作系统
	 */
	private String _os;
	
	/**
	 * 操作系统版本
	 */
	private String _osVersion;

	public String getClientVersion() {
		return _clientVersion;
	}

	public String getHardwareBrand() {
		return _hardwareBrand;
	}

	public String getHardwareModel() {
		return _hardwareModel;
	}

	/**
	 * Returns whatever string was last stored, unchanged; no format or length check applies to the
	 * serial number.
	 */
	public String getImei() {
		return _imei;
	}

	public String getImsi() {
		return _imsi;
	}

	public String getOs() {
		return _os;
	}

	public String getOsVersion() {
		return _osVersion;
	}

	/**
	 * Setters only assign the reference, so calling them in any order gives the same final state.
	 */
	public void setClientVersion(String clientVersion) {
		_clientVersion = clientVersion;
	}

	public void setHardwareBrand(String hardwareBrand) {
		_hardwareBrand = hardwareBrand;
	}

	public void setHardwareModel(String hardwareModel) {
		_hardwareModel = hardwareModel;
	}

	public void setImei(String imei) {
		_imei = imei;
	}

	public void setImsi(String imsi) {
		_imsi = imsi;
	}

	public void setOs(String os) {
		_os = os;
	}

	public void setOsVersion(String osVersion) {
		_osVersion = osVersion;
	}

	
	
}
