/*
 * Keeps an ordered list of Attach entries in one raw Vector built by the constructor. Callers add,
 * insert, read, replace or remove entries by position, or replace the content from an array.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class AttachList extends IBody implements Serializable{
	private Vector _attachList;
	public AttachList(){
		_attachList = new Vector();
	}
	public void addAttach (Attach vAttach)
			throws  java.lang.IndexOutOfBoundsException
	{
		_attachList.addElement(vAttach);
	}

	public void addAttach (int index, Attach vAttach)
			throws  java.lang.IndexOutOfBoundsException
	{
		// Valid insert positions run from 0 to the current count; inserting x at 0 into [a, b]
		// gives [x, a, b].
		_attachList.insertElementAt(vAttach, index);
	}

	public Enumeration enumerateAttach ()
	{
		return _attachList.elements();
	}

	public Attach getAttach (int index)
			throws  java.lang.IndexOutOfBoundsException
	{

		if (index < 0 || index > _attachList.size())
		{
			throw new java.lang.IndexOutOfBoundsException();
		}

		return ((Attach) _attachList.elementAt(index));
	}

	/**
	 * Returns a new array in list order holding the same Attach objects, so an empty list yields a
	 * zero-length array.
	 */
	public Attach[] getAttach ()
	{
		int size = _attachList.size();
		Attach[] mArray = new Attach[size];
		for(int index = 0; index < size; index++)
		{
			mArray[index] = ((Attach) _attachList.elementAt(index));
		}
		return mArray;
	}

	public int getAttachCount ()
	{
		return _attachList.size();
	}

	public void removeAllAttach ()
	{
		_attachList.removeAllElements();
	}

	public Attach removeAttach (int index)
	{
		Object obj = _attachList.elementAt(index);
		_attachList.removeElementAt(index);
		return ((Attach) obj);
	}

	public void setAttach (int index, Attach vAttach)
			throws  java.lang.IndexOutOfBoundsException
	{
		if (index < 0 || index > _attachList.size())
		{
			throw new java.lang.IndexOutOfBoundsException();
		}
		_attachList.setElementAt(vAttach, index);
	}

	/**
	 * Clears the old entries first, then appends the array's entries in order, so the list ends as
	 * a copy of the array's references.
	 */
	public void setAttach (Attach[] attachArray)
	{
		//-- copy array
		_attachList.removeAllElements();
		for (int i = 0; i < attachArray.length; i++)
		{
			_attachList.addElement(attachArray[i]);
		}
	}
}
