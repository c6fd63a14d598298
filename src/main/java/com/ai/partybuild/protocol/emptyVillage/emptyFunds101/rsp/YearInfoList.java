/*
 * Keeps the ordered list of YearInfo groups inside the funds response, backed by one raw Vector.
 * The typed add and set methods allow only YearInfo or null as elements, so getters can cast
 * directly. Positions are zero-based and shift on middle inserts or removals. The order is exactly
 * the order of insertion, and nothing here sorts the entries by year or checks for repeated years.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyFunds101.rsp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class YearInfoList implements Serializable

{

	private Vector _yearInfoList = new Vector();


	public void addYearInfo(YearInfo vYearInfo)
		throws java.lang.IndexOutOfBoundsException
	{
		_yearInfoList.addElement(vYearInfo);
	}

	public void addYearInfo(int index, YearInfo vYearInfo)
		throws java.lang.IndexOutOfBoundsException
	{
		_yearInfoList.insertElementAt(vYearInfo,index);
	}

	public Enumeration enumerateYearInfo()
	{
		return _yearInfoList.elements();
	}

	public YearInfo getYearInfo(int index)
		throws java.lang.IndexOutOfBoundsException
	{
		//check bounds for index
		if ((index < 0) || (index > _yearInfoList.size()))
		{
			throw new IndexOutOfBoundsException();
		}

		// For index equal to the size, the check above passes and elementAt then throws
		// ArrayIndexOutOfBoundsException, which is still an IndexOutOfBoundsException.
		return (YearInfo) _yearInfoList.elementAt(index);
	}

	public YearInfo[] getYearInfo()
	{
		int size = _yearInfoList.size();
		YearInfo[] mArray = new YearInfo[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (YearInfo) _yearInfoList.elementAt(index);
		}
		return mArray;
	}

	public int getYearInfoCount()
	{
		return _yearInfoList.size();
	}

	public void removeAllYearInfo()
	{
		_yearInfoList.removeAllElements();
	}

	public YearInfo removeYearInfo(int index)
	{
		// No bounds check is made. A bad index throws from elementAt, so removeElementAt is never
		// reached.
		Object obj = _yearInfoList.elementAt(index);
		_yearInfoList.removeElementAt(index);
		return (YearInfo) obj;
	}

	public void setYearInfo(int index, YearInfo vYearInfo)
		throws java.lang.IndexOutOfBoundsException
	{
		//check bounds for index
		if ((index < 0) || (index > _yearInfoList.size()))
		{
			throw new IndexOutOfBoundsException();
		}
		_yearInfoList.setElementAt(vYearInfo, index);
	}

	public void setYearInfo(YearInfo[] yearInfoArray)
	{
		//-- clear vector
		_yearInfoList.removeAllElements();
		// A null array throws NullPointerException here, after the earlier clear has already
		// discarded the old entries.
		for (int i = 0; i < yearInfoArray.length; i++) {
			_yearInfoList.addElement(yearInfoArray[i]);
		}
	}


}
