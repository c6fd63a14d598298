/*
 * Describes one asset inside a YearInfo's AssetsList: its ID, name, type and use status, each kept
 * as a plain string.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyAssets101.rsp;

import java.io.Serializable;

/**
 * 资产信息
 *
 */
public class Assets implements Serializable{
	/**
	 * 资产ID
	 */
	private String _assetsId;
	/**
	 * 资产名称
	 */
	private String _assetsName;
	/**
	 * 资产类型
	 */
	private String _assetsType;
	/**
	 * 资产利用状态
	 */
	private String _assetsUseStatus;
	
	
	public String getAssetsId() {
		return _assetsId;
	}
	public String getAssetsName() {
		return _assetsName;
	}
	public String getAssetsType() {
		return _assetsType;
	}
	/**
	 * Type and use status are free strings. This class maps no codes to meanings and checks no
	 * allowed values, so any interpretation happens in the caller.
	 */
	public String getAssetsUseStatus() {
		return _assetsUseStatus;
	}
	public void setAssetsId(String assetsId) {
		this._assetsId = assetsId;
	}
	public void setAssetsName(String assetsName) {
		this._assetsName = assetsName;
	}
	public void setAssetsType(String assetsType) {
		this._assetsType = assetsType;
	}
	public void setAssetsUseStatus(String assetsUseStatus) {
		this._assetsUseStatus = assetsUseStatus;
	}
	
	
}
