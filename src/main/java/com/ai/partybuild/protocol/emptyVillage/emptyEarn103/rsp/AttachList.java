/*
 * Keeps the ordered list of Attach entries for the response, backed by one raw Vector. The add and
 * set methods accept only Attach values, so elements are always Attach or null, and every read
 * casts them back. Indexes are zero-based, and insertAt or remove moves the later entries by one.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyEarn103.rsp;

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
			// This test lets an index equal to the size through, and the Vector call below then
			// throws ArrayIndexOutOfBoundsException, which is still an IndexOutOfBoundsException.
			throw new IndexOutOfBoundsException();
		}

		return (Attach) _attachList.elementAt(index);
	}

	public Attach[] getAttach()
	{
		int size = _attachList.size();
		// For an empty list this returns a zero-length array, never null.
		Attach[] mArray = new Attach[size];
		for (int index = 0; index < size; index++) {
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
		// This method does no bounds test of its own. A bad index throws from elementAt, so
		// nothing is removed.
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
		// A null array throws NullPointerException on this line, after the clear above has already
		// emptied the list.
		for (int i = 0; i < attachArray.length; i++) {
			_attachList.addElement(attachArray[i]);
		}
	}


}
