package com.ai.partybuild.protocol.emptyVillage.emptyFunds101.rsp;

import java.io.Serializable;

/**
 * Groups the funds entries for one year. The year is kept as an unparsed String, and the FundsList
 * is held by reference. Both are null until set.
 */
public class YearInfo implements Serializable

{

	private String _year;

	private FundsList _fundsList;




	public FundsList getFundsList()
	{
		return _fundsList;
	}

	public String getYear()
	{
		return _year;
	}


	public void setFundsList(FundsList fundsList)
	{
		_fundsList = fundsList;
	}

	public void setYear(String year)
	{
		_year = year;
	}

}
