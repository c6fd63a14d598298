/*
 * Stores the matters linked to a single-ledger response, in order, in a single raw Vector created
 * by the constructor. Response holds one MattersList, and these methods add, insert, read, replace
 * or remove MattersInfo entries by position, or reload them from an array.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class MattersList extends IBody implements Serializable{
	private Vector _mattersInfoList;
	public MattersList(){
		_mattersInfoList = new Vector();
	}
	public void addMattersInfo (MattersInfo vMattersInfo)
			throws  java.lang.IndexOutOfBoundsException
	{
		_mattersInfoList.addElement(vMattersInfo);
	}

	public void addMattersInfo (int index, MattersInfo vMattersInfo)
			throws  java.lang.IndexOutOfBoundsException
	{
		// Later entries move up one place: inserting x at 2 into [a, b, c] gives [a, b, x, c].
		_mattersInfoList.insertElementAt(vMattersInfo, index);
	}

	public Enumeration enumerateMattersInfo ()
	{
		return _mattersInfoList.elements();
	}

	public MattersInfo getMattersInfo (int index)
			throws  java.lang.IndexOutOfBoundsException
	{

		if (index < 0 || index > _mattersInfoList.size())
		{
			throw new java.lang.IndexOutOfBoundsException();
		}

		return ((MattersInfo) _mattersInfoList.elementAt(index));
	}

	public MattersInfo[] getMattersInfo ()
	{
		int size = _mattersInfoList.size();
		MattersInfo[] mArray = new MattersInfo[size];
		for(int index = 0; index < size; index++)
		{
			mArray[index] = ((MattersInfo) _mattersInfoList.elementAt(index));
		}
		return mArray;
	}

	public int getMattersInfoCount ()
	{
		return _mattersInfoList.size();
	}

	public void removeAllMattersInfo ()
	{
		_mattersInfoList.removeAllElements();
	}


	public MattersInfo removeMattersInfo (int index)
	{
		// Reads the entry before removing it so it can be returned; removing index 0 of [a, b]
		// returns a and leaves [b].
		Object obj = _mattersInfoList.elementAt(index);
		_mattersInfoList.removeElementAt(index);
		return ((MattersInfo) obj);
	}


	public void setMattersInfo (int index, MattersInfo vMattersInfo)
			throws  java.lang.IndexOutOfBoundsException
	{
		if (index < 0 || index > _mattersInfoList.size())
		{
			throw new java.lang.IndexOutOfBoundsException();
		}
		_mattersInfoList.setElementAt(vMattersInfo, index);
	}


	/**
	 * Empties the list before copying, so the result holds exactly the array's entries in array
	 * order.
	 */
	public void setMattersInfo (MattersInfo[] mattersInfoArray)
	{
		//-- copy array
		_mattersInfoList.removeAllElements();
		for (int i = 0; i < mattersInfoArray.length; i++)
		{
			_mattersInfoList.addElement(mattersInfoArray[i]);
		}
	}


}
