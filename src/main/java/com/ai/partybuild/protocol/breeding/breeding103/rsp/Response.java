/*
 * Response body returning the permitted development date. It carries a count-like num value, the
 * breeding date, and a result code and message, all Strings stored exactly as set.
 */
package com.ai.partybuild.protocol.breeding.breeding103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**                                                               
 * <p>
 * Description：返回党员发展允许的发展时间
 * </p>                                            
 */
public class Response extends IBody implements Serializable {

	/**
	 * Although named as a number, it is a String here and is never parsed. A value such as "3" or
	 * "" is kept unchanged.
	 */
	private String _num;

	private String _breedingDate;

	private String _rspCode;

	private String _rspInfo;

	public String getBreedingDate() {
		return _breedingDate;
	}

	public String getNum() {
		return _num;
	}

	public String getRspCode() {
		return _rspCode;
	}

	public String getRspInfo() {
		return _rspInfo;
	}

	public void setBreedingDate(String breedingDate) {
		_breedingDate = breedingDate;
	}

	public void setNum(String num) {
		_num = num;
	}

	public void setRspCode(String rspCode) {
		_rspCode = rspCode;
	}

	public void setRspInfo(String rspInfo) {
		_rspInfo = rspInfo;
	}

	
}
