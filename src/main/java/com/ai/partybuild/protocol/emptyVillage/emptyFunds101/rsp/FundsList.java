/*
 * Keeps an ordered list of Funds entries for one YearInfo, stored in a raw Vector. Only Funds or
 * null can enter through the typed add and set methods, which is why reads cast without checking.
 * Indexes run from zero, and inserting or removing an entry moves the entries after it.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyFunds101.rsp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class FundsList implements Serializable

{

	private Vector _fundsList = new Vector();


	public void addFunds(Funds vFunds)
		throws java.lang.IndexOutOfBoundsException
	{
		_fundsList.addElement(vFunds);
	}

	public void addFunds(int index, Funds vFunds)
		throws java.lang.IndexOutOfBoundsException
	{
		_fundsList.insertElementAt(vFunds,index);
	}

	public Enumeration enumerateFunds()
	{
		return _fundsList.elements();
	}

	public Funds getFunds(int index)
		throws java.lang.IndexOutOfBoundsException
	{
		//check bounds for index
		if ((index < 0) || (index > _fundsList.size()))
		{
			throw new IndexOutOfBoundsException();
		}

		// An index equal to the size passes the check above. elementAt then throws
		// ArrayIndexOutOfBoundsException, a subtype of IndexOutOfBoundsException.
		return (Funds) _fundsList.elementAt(index);
	}

	public Funds[] getFunds()
	{
		int size = _fundsList.size();
		Funds[] mArray = new Funds[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (Funds) _fundsList.elementAt(index);
		}
		return mArray;
	}

	public int getFundsCount()
	{
		return _fundsList.size();
	}

	public void removeAllFunds()
	{
		_fundsList.removeAllElements();
	}

	public Funds removeFunds(int index)
	{
		// There is no range check here. An out-of-range index makes elementAt throw before
		// removal, so the list is left intact.
		Object obj = _fundsList.elementAt(index);
		_fundsList.removeElementAt(index);
		return (Funds) obj;
	}

	public void setFunds(int index, Funds vFunds)
		throws java.lang.IndexOutOfBoundsException
	{
		//check bounds for index
		if ((index < 0) || (index > _fundsList.size()))
		{
			throw new IndexOutOfBoundsException();
		}
		_fundsList.setElementAt(vFunds, index);
	}

	public void setFunds(Funds[] fundsArray)
	{
		//-- clear vector
		_fundsList.removeAllElements();
		// Passing null throws NullPointerException here, once the list has already been emptied.
		for (int i = 0; i < fundsArray.length; i++) {
			_fundsList.addElement(fundsArray[i]);
		}
	}


}
