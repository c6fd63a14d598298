/*
 * Carries the single empty-village ID that the asset query takes as its input. It stays null until
 * setEmptyId is called.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyAssets101.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 
 * 空心村资产请求
 * 
 *
 */
public class Request extends IBody implements Serializable{
	/**
	 * 空心村ID
	 */
	private String _emptyId;
	public String getEmptyId() {
		return _emptyId;
	}
	public void setEmptyId(String emptyId) {
		this._emptyId = emptyId;
	}
	

}
