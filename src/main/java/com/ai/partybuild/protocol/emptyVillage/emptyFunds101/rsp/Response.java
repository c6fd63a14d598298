/*
 * Holds the response body for emptyFunds101: a result code and info message plus a YearInfoList.
 * That list nests as Response, then YearInfo for each year, then a FundsList, then the Funds
 * entries. Unset values, including the list, stay null.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyFunds101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable

{

	private String _rspCode;

	private String _rspInfo;

	private YearInfoList _yearInfoList;




	public String getRspCode()
	{
		return _rspCode;
	}

	public String getRspInfo()
	{
		return _rspInfo;
	}

	public YearInfoList getYearInfoList()
	{
		return _yearInfoList;
	}


	public void setRspCode(String rspCode)
	{
		_rspCode = rspCode;
	}

	public void setRspInfo(String rspInfo)
	{
		_rspInfo = rspInfo;
	}

	public void setYearInfoList(YearInfoList yearInfoList)
	{
		_yearInfoList = yearInfoList;
	}

}
