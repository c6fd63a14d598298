/*
 * Keeps an ordered, growable list of Attach entries for the request. Every method works on one raw
 * Vector. The add and set methods accept only Attach, so the elements are always Attach or null,
 * and reads can cast without checking. Positions are zero-based and shift by one when an entry is
 * inserted or removed in the middle.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyEarn102.req;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class AttachList implements Serializable

{

	private Vector _attachList = new Vector();


	public void addAttach(Attach vAttach)
		throws java.lang.IndexOutOfBoundsException
	{
		_attachList.addElement(vAttach);
	}

	public void addAttach(int index, Attach vAttach)
		throws java.lang.IndexOutOfBoundsException
	{
		_attachList.insertElementAt(vAttach,index);
	}

	public Enumeration enumerateAttach()
	{
		return _attachList.elements();
	}

	public Attach getAttach(int index)
		throws java.lang.IndexOutOfBoundsException
	{
		//check bounds for index
		if ((index < 0) || (index > _attachList.size()))
		{
			throw new IndexOutOfBoundsException();
		}

		// An index equal to the size passes the test above. elementAt then throws
		// ArrayIndexOutOfBoundsException, which is a subclass, so the caller still sees an
		// IndexOutOfBoundsException.
		return (Attach) _attachList.elementAt(index);
	}

	public Attach[] getAttach()
	{
		int size = _attachList.size();
		Attach[] mArray = new Attach[size];
		for (int index = 0; index < size; index++) {
			// The new array is filled in list order and is separate from the Vector, but each slot
			// refers to the same Attach object the list holds.
			mArray[index] = (Attach) _attachList.elementAt(index);
		}
		return mArray;
	}

	public int getAttachCount()
	{
		return _attachList.size();
	}

	public void removeAllAttach()
	{
		_attachList.removeAllElements();
	}

	public Attach removeAttach(int index)
	{
		// There is no explicit bounds check here. An index outside 0 to size-1 makes elementAt
		// throw before anything is removed, so a failed call leaves the list unchanged.
		Object obj = _attachList.elementAt(index);
		_attachList.removeElementAt(index);
		return (Attach) obj;
	}

	public void setAttach(int index, Attach vAttach)
		throws java.lang.IndexOutOfBoundsException
	{
		//check bounds for index
		if ((index < 0) || (index > _attachList.size()))
		{
			throw new IndexOutOfBoundsException();
		}
		_attachList.setElementAt(vAttach, index);
	}

	public void setAttach(Attach[] attachArray)
	{
		//-- clear vector
		_attachList.removeAllElements();
		// A null array fails here with NullPointerException, but only after the old entries have
		// already been cleared.
		for (int i = 0; i < attachArray.length; i++) {
			_attachList.addElement(attachArray[i]);
		}
	}


}
