/*
 * Returns the emptyPolicy101 reply: a code, a message and a YearInfoList. Together these form a
 * two-level tree in which each YearInfo holds a year and its ProjectList of Project rows. It
 * extends IBody.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyPolicy101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response  extends IBody implements Serializable {
	
	private java.lang.String _rspCode;
	private java.lang.String _rspInfo;
	/**
	 * Null until setYearInfoList is called, because the constructor builds no list. Readers should
	 * check for null before walking it.
	 */
	private YearInfoList _yearInfoList;
	
	public Response (){
		
	}
	
	public java.lang.String getRspCode(){
		
		return _rspCode;
	}
	
	public void setRspCode(java.lang.String rspCode){
	
		this._rspCode = rspCode;
	}
	
	public java.lang.String getRspInfo(){
		
		return _rspInfo;
	}
	
	public void setRspInfo(java.lang.String rspInfo){
	
		this._rspInfo = rspInfo;
	}
	
	public YearInfoList getYearInfoList(){
		
		return _yearInfoList;
	}
	
	public void setYearInfoList(YearInfoList yearInfoList){
	
		this._yearInfoList = yearInfoList;
	}
	
	

}
