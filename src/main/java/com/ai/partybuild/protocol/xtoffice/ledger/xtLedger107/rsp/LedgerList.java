/*
 * Wraps a raw Vector of LedgerInfo entries with typed add, insert, read, replace, remove and
 * bulk-copy operations. Since entries enter only through LedgerInfo-typed parameters, the casts on
 * read hold; nulls are stored and returned as null. Order follows insertion, shifted by indexed
 * inserts and removals.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger107.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class LedgerList extends IBody implements Serializable{
	private java.util.Vector _ledgerInfoList;

    	public LedgerList() {
		super();
		// Creating the vector here lets every method use it without a null check.
		_ledgerInfoList = new java.util.Vector();
	}

	public void addLedgerInfo(LedgerInfo vLedgerInfo)
        throws java.lang.IndexOutOfBoundsException
    {
        _ledgerInfoList.addElement(vLedgerInfo);
    }

	public void addLedgerInfo(int index, LedgerInfo vLedgerInfo)
        throws java.lang.IndexOutOfBoundsException
    {
        // Later entries shift up by one: inserting c at 1 into [a, b] gives [a, c, b]. Indices
        // from 0 to the size are accepted.
        _ledgerInfoList.insertElementAt(vLedgerInfo, index);
    }

	public java.util.Enumeration enumerateLedgerInfo()
    {
        // Enumerates the backing vector directly rather than a snapshot.
        return _ledgerInfoList.elements();
    }

	public LedgerInfo getLedgerInfo(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //check bounds for index
        if (index < 0 || index > _ledgerInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }
        // Negative indices and ones above the size fail the guard; any remaining index the vector
        // lacks makes elementAt throw ArrayIndexOutOfBoundsException, which is an
        // IndexOutOfBoundsException.
        return (LedgerInfo) _ledgerInfoList.elementAt(index);
    }

	public LedgerInfo[] getLedgerInfo()
    {
        int size = _ledgerInfoList.size();
        // A fresh array is filled, so edits to it do not reach the list, though both share the
        // same LedgerInfo objects.
        LedgerInfo[] mArray = new LedgerInfo[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (LedgerInfo) _ledgerInfoList.elementAt(index);
        }
        return mArray;
    }

	public int getLedgerInfoCount()
    {
        return _ledgerInfoList.size();
    }

	public void removeAllLedgerInfo()
    {
        _ledgerInfoList.removeAllElements();
    }

	public LedgerInfo removeLedgerInfo(int index)
    {
        // The element is read before removal, and a bad index throws there, leaving the list
        // unchanged. From [a, b, c], index 2 returns c and leaves [a, b].
        Object obj = _ledgerInfoList.elementAt(index);
        _ledgerInfoList.removeElementAt(index);
        return (LedgerInfo) obj;
    }

	public void setLedgerInfo(int index, LedgerInfo vLedgerInfo)
        throws java.lang.IndexOutOfBoundsException
    {
        //check bounds for index
        if (index < 0 || index > _ledgerInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }
        // Overwrites the slot without shifting neighbours.
        _ledgerInfoList.setElementAt(vLedgerInfo, index);
    }

	public void setLedgerInfo(LedgerInfo[] ledgerInfoArray)
    {
        //-- copy array
        _ledgerInfoList.removeAllElements();
        // The old contents are dropped first, so a null array throws at its length after the list
        // is already empty.
        for (int i = 0; i < ledgerInfoArray.length; i++) {
            _ledgerInfoList.addElement(ledgerInfoArray[i]);
        }
    }

}
