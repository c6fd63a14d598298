/*
 * Holds one village entry of the 104 response: the empty-village ID, the village code and its
 * name, all as plain strings with no validation.
 */
package com.ai.partybuild.protocol.emptyVillage.empty104.rsp;

import java.io.Serializable;

/**
 * 村信息
 *
 */
public class VillageInfo implements Serializable{
	/**
	 * 空心村ID
	 */
	private String _emptyId;
	/**
	 * 村编号
	 */
	private String _villageCode;
	/**
	 * 村名字
	 */
	private String _villageName;
	
	
	public String getEmptyId() {
		return _emptyId;
	}
	public String getVillageCode() {
		return _villageCode;
	}
	public String getVillageName() {
		return _villageName;
	}
	/**
	 * Each setter stores the given value as is, including null.
	 */
	public void setEmptyId(String emptyId) {
		this._emptyId = emptyId;
	}
	public void setVillageCode(String villageCode) {
		this._villageCode = villageCode;
	}
	public void setVillageName(String villageName) {
		this._villageName = villageName;
	}
	
	
}
