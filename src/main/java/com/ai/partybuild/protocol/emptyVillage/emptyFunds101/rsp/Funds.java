/*
 * Holds one funds entry listed under a year in the response. It has an id, an income name and
 * source, an out name and an out date. Each is a String held as given, and the date is not parsed,
 * so its format is whatever the sender supplies.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyFunds101.rsp;

import java.io.Serializable;

public class Funds implements Serializable

{

	private String _fundsId;

	private String _incomeName;

	private String _incomeSource;

	private String _outName;

	private String _outDate;




	public String getFundsId()
	{
		return _fundsId;
	}

	public String getIncomeName()
	{
		return _incomeName;
	}

	public String getIncomeSource()
	{
		return _incomeSource;
	}

	public String getOutDate()
	{
		return _outDate;
	}

	public String getOutName()
	{
		return _outName;
	}


	public void setFundsId(String fundsId)
	{
		_fundsId = fundsId;
	}

	public void setIncomeName(String incomeName)
	{
		_incomeName = incomeName;
	}

	public void setIncomeSource(String incomeSource)
	{
		_incomeSource = incomeSource;
	}

	public void setOutDate(String outDate)
	{
		_outDate = outDate;
	}

	public void setOutName(String outName)
	{
		_outName = outName;
	}

}
