/*
 * Holds the ledger records of one list response, in order, inside a single raw Vector made by the
 * constructor. Response keeps one LedgerList, and its methods add, insert, read, replace or remove
 * LedgerInfo entries by position, or load them from an array.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class LedgerList extends IBody implements Serializable{
	private Vector _ledgerInfoList;
	public LedgerList(){
		_ledgerInfoList = new Vector();
	}
	public void addLedgerInfo (LedgerInfo vLedgerInfo)
			throws  java.lang.IndexOutOfBoundsException
	{
		_ledgerInfoList.addElement(vLedgerInfo);
	}

	public void addLedgerInfo (int index, LedgerInfo vLedgerInfo)
			throws  java.lang.IndexOutOfBoundsException
	{
		// Inserting moves later entries up one place: inserting x at 1 into [a, b] gives [a, x,
		// b].
		_ledgerInfoList.insertElementAt(vLedgerInfo, index);
	}

	public Enumeration enumerateLedgerInfo ()
	{
		return _ledgerInfoList.elements();
	}

	public LedgerInfo getLedgerInfo (int index)
			throws  java.lang.IndexOutOfBoundsException
	{

		if (index < 0 || index > _ledgerInfoList.size())
		{
			throw new java.lang.IndexOutOfBoundsException();
		}

		return ((LedgerInfo) _ledgerInfoList.elementAt(index));
	}

	/**
	 * Copies the references into a new array sized to the current count; an empty list gives a
	 * zero-length array.
	 */
	public LedgerInfo[] getLedgerInfo ()
	{
		int size = _ledgerInfoList.size();
		LedgerInfo[] mArray = new LedgerInfo[size];
		for(int index = 0; index < size; index++)
		{
			mArray[index] = ((LedgerInfo) _ledgerInfoList.elementAt(index));
		}
		return mArray;
	}

	public int getLedgerInfoCount ()
	{
		return _ledgerInfoList.size();
	}

	public void removeAllLedgerInfo ()
	{
		_ledgerInfoList.removeAllElements();
	}


	public LedgerInfo removeLedgerInfo (int index)
	{
		// The entry is read before removal so it can be returned; entries after it move down one
		// index.
		Object obj = _ledgerInfoList.elementAt(index);
		_ledgerInfoList.removeElementAt(index);
		return ((LedgerInfo) obj);
	}


	public void setLedgerInfo (int index, LedgerInfo vLedgerInfo)
			throws  java.lang.IndexOutOfBoundsException
	{
		if (index < 0 || index > _ledgerInfoList.size())
		{
			throw new java.lang.IndexOutOfBoundsException();
		}
		_ledgerInfoList.setElementAt(vLedgerInfo, index);
	}


	public void setLedgerInfo (LedgerInfo[] ledgerInfoArray)
	{
		//-- copy array
		_ledgerInfoList.removeAllElements();
		for (int i = 0; i < ledgerInfoArray.length; i++)
		{
			_ledgerInfoList.addElement(ledgerInfoArray[i]);
		}
	}


}
