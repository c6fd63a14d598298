/*
 * Wraps a raw Vector of FolderInfo entries and offers typed add, insert, read, replace, remove and
 * bulk-copy operations on it. Elements enter only through FolderInfo-typed parameters, so the
 * casts on read hold; null entries are accepted and come back as null. Order is insertion order,
 * shifted by indexed inserts and removals.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger107.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class FolderList extends IBody implements Serializable{
	private java.util.Vector _folderInfoList;

    	public FolderList() {
		super();
		// The vector is created here, so no method needs a null check on it.
		_folderInfoList = new java.util.Vector();
	}

	public void addFolderInfo(FolderInfo vFolderInfo)
        throws java.lang.IndexOutOfBoundsException
    {
        _folderInfoList.addElement(vFolderInfo);
    }

	public void addFolderInfo(int index, FolderInfo vFolderInfo)
        throws java.lang.IndexOutOfBoundsException
    {
        // Inserting shifts later entries up: with [a, b], inserting c at 0 gives [c, a, b]. Valid
        // indices run from 0 to the current size.
        _folderInfoList.insertElementAt(vFolderInfo, index);
    }

	public java.util.Enumeration enumerateFolderInfo()
    {
        // The enumeration walks the backing vector itself, not a copy.
        return _folderInfoList.elements();
    }

	public FolderInfo getFolderInfo(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //check bounds for index
        if (index < 0 || index > _folderInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }
        // A negative index, or one above the size, fails the guard above; any other index the
        // vector lacks makes elementAt throw ArrayIndexOutOfBoundsException, a subclass of the
        // declared exception.
        return (FolderInfo) _folderInfoList.elementAt(index);
    }

	public FolderInfo[] getFolderInfo()
    {
        int size = _folderInfoList.size();
        // The array is new, so changing it leaves the list alone, but its entries are the same
        // objects the list holds.
        FolderInfo[] mArray = new FolderInfo[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (FolderInfo) _folderInfoList.elementAt(index);
        }
        return mArray;
    }

	public int getFolderInfoCount()
    {
        return _folderInfoList.size();
    }

	public void removeAllFolderInfo()
    {
        _folderInfoList.removeAllElements();
    }

	public FolderInfo removeFolderInfo(int index)
    {
        // There is no guard here: a bad index throws from elementAt before anything is removed.
        // Removing 1 from [a, b, c] returns b and leaves [a, c].
        Object obj = _folderInfoList.elementAt(index);
        _folderInfoList.removeElementAt(index);
        return (FolderInfo) obj;
    }

	public void setFolderInfo(int index, FolderInfo vFolderInfo)
        throws java.lang.IndexOutOfBoundsException
    {
        //check bounds for index
        if (index < 0 || index > _folderInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }
        // Replaces in place without shifting, so the size stays the same.
        _folderInfoList.setElementAt(vFolderInfo, index);
    }

	public void setFolderInfo(FolderInfo[] folderInfoArray)
    {
        //-- copy array
        _folderInfoList.removeAllElements();
        // The list is cleared before the loop, so a null array throws at its length with the list
        // already empty.
        for (int i = 0; i < folderInfoArray.length; i++) {
            _folderInfoList.addElement(folderInfoArray[i]);
        }
    }

}
