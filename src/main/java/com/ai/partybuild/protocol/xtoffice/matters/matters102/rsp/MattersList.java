/*
 * Keeps the items of one page of the list reply in a raw Vector used by every method, in insertion
 * order unless a caller inserts or replaces at an index. Each read casts to MattersInfo, so
 * storing another type fails only when it is read back.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters102.rsp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Title: 代办事项list
 * Description: 代办事项list
 */ 
public class MattersList implements Serializable{
	
	private Vector _mattersInfoList = new Vector();

    public void addMattersInfo(MattersInfo vMattersInfo)
            throws IndexOutOfBoundsException {
        _mattersInfoList.addElement(vMattersInfo);
    }

    /**
     * Insertion shifts the entry at the index and all later ones up one place; with 3 entries,
     * inserting at 0 makes 4 and moves the old first entry to index 1.
     */
    public void addMattersInfo(int index, MattersInfo vMattersInfo)
            throws IndexOutOfBoundsException {
        _mattersInfoList.insertElementAt(vMattersInfo, index);
    }

    /**
     * Walks the live Vector rather than a snapshot, so changes during enumeration are visible.
     */
    public Enumeration enumerateMattersInfo() {
        return _mattersInfoList.elements();
    }

    public MattersInfo getMattersInfo(int index)
            throws IndexOutOfBoundsException {
        if (index < 0 || index > _mattersInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }

        return (MattersInfo) _mattersInfoList.elementAt(index);
    }

    /**
     * Builds a new array sized to the current count and fills it in order; the MattersInfo objects
     * are shared, and an empty list yields an empty array.
     */
    public MattersInfo[] getMattersInfo() {
        MattersInfo[] mArray = new MattersInfo[_mattersInfoList.size()];
        for (int index = 0; index < mArray.length; index++) {
            mArray[index] = (MattersInfo) _mattersInfoList.elementAt(index);
        }
        return mArray;
    }

    public int getMattersInfoCount() {
        return _mattersInfoList.size();
    }

    public void removeAllMattersInfo() {
        _mattersInfoList.removeAllElements();
    }

    /**
     * Fetches the element before removing it, so a bad index throws with nothing removed.
     */
    public MattersInfo removeMattersInfo(int index) {
        Object obj = _mattersInfoList.elementAt(index);
        _mattersInfoList.removeElementAt(index);
        return (MattersInfo) obj;
    }

    public void setMattersInfo(int index, MattersInfo vMattersInfo)
            throws IndexOutOfBoundsException {
        if (index < 0 || index > _mattersInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _mattersInfoList.setElementAt(vMattersInfo, index);
    }

    /**
     * Clears current entries and then appends the array's entries, leaving exactly the array's
     * contents in its order.
     */
    public void setMattersInfo(MattersInfo[] mattersInfoArray) {
        _mattersInfoList.removeAllElements();
        for (int i = 0; i < mattersInfoArray.length; i++) {
            _mattersInfoList.addElement(mattersInfoArray[i]);
        }
    }

}
