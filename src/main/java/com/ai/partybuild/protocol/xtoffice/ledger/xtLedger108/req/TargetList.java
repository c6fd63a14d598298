/*
 * Wraps a raw Vector of TargetInfo entries with typed add, insert, read, replace, remove and
 * bulk-copy operations. Entries go in only through TargetInfo-typed parameters, so the casts on
 * read hold; null entries are allowed and return as null. Order is insertion order, shifted by
 * indexed inserts and removals.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger108.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class TargetList extends IBody implements Serializable{
	private java.util.Vector _targetInfoList;

    	public TargetList() {
		super();
		// The vector exists from construction on, so no method checks it for null.
		_targetInfoList = new java.util.Vector();
	}

	public void addTargetInfo(TargetInfo vTargetInfo)
        throws java.lang.IndexOutOfBoundsException
    {
        _targetInfoList.addElement(vTargetInfo);
    }

	public void addTargetInfo(int index, TargetInfo vTargetInfo)
        throws java.lang.IndexOutOfBoundsException
    {
        // Inserting moves later entries up one place: inserting x at 2 into [a, b, c] gives [a, b,
        // x, c]. Indices from 0 to the size are accepted.
        _targetInfoList.insertElementAt(vTargetInfo, index);
    }

	public java.util.Enumeration enumerateTargetInfo()
    {
        // The enumeration is backed by the vector itself, not a copy.
        return _targetInfoList.elements();
    }

	public TargetInfo getTargetInfo(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //check bounds for index
        if (index < 0 || index > _targetInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }
        // Negative indices and ones above the size fail the guard; any other missing index makes
        // elementAt throw ArrayIndexOutOfBoundsException, a subtype of the declared exception.
        return (TargetInfo) _targetInfoList.elementAt(index);
    }

	public TargetInfo[] getTargetInfo()
    {
        int size = _targetInfoList.size();
        // The array is newly made, so changing it does not alter the list, though its entries are
        // the list's own objects.
        TargetInfo[] mArray = new TargetInfo[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (TargetInfo) _targetInfoList.elementAt(index);
        }
        return mArray;
    }

	public int getTargetInfoCount()
    {
        return _targetInfoList.size();
    }

	public void removeAllTargetInfo()
    {
        _targetInfoList.removeAllElements();
    }

	public TargetInfo removeTargetInfo(int index)
    {
        // Nothing guards the index; a bad one throws in elementAt before removal. Index 0 of [a,
        // b] returns a and leaves [b].
        Object obj = _targetInfoList.elementAt(index);
        _targetInfoList.removeElementAt(index);
        return (TargetInfo) obj;
    }

	public void setTargetInfo(int index, TargetInfo vTargetInfo)
        throws java.lang.IndexOutOfBoundsException
    {
        //check bounds for index
        if (index < 0 || index > _targetInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }
        // Replaces the entry in place; the size and the other positions stay the same.
        _targetInfoList.setElementAt(vTargetInfo, index);
    }

	public void setTargetInfo(TargetInfo[] targetInfoArray)
    {
        //-- copy array
        _targetInfoList.removeAllElements();
        // Clearing happens first, so a null array throws at its length with the list already
        // emptied.
        for (int i = 0; i < targetInfoArray.length; i++) {
            _targetInfoList.addElement(targetInfoArray[i]);
        }
    }

}
