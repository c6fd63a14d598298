/*
 * Groups the assets of one year: the year as a string and the AssetsList for that year, which
 * stays null until setAssetsList is called.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyAssets101.rsp;

import java.io.Serializable;

/**
 * 年信息
 *
 */
public class YearInfo implements Serializable{
	/**
	 * 资产列表
	 */
	private AssetsList _assetsList;
	/**
	 * 年
	 */
	private String _year;
	
	
	public AssetsList getAssetsList() {
		return _assetsList;
	}
	public String getYear() {
		return _year;
	}
	public void setAssetsList(AssetsList assetsList) {
		this._assetsList = assetsList;
	}
	public void setYear(String year) {
		this._year = year;
	}
	
	
}
