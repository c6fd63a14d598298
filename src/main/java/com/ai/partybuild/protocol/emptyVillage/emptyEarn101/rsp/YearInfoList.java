/*
 * Keeps the ordered, index-addressed YearInfo entries of the emptyEarn101 response, backed by one
 * Vector that every method reads or changes. Each entry in turn owns its own ProjectList, so this
 * class is the top level of the year-to-project tree. Entries can be appended, inserted, replaced
 * singly or all at once, removed, counted, enumerated or copied out, and they keep the order in
 * which they were placed.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyEarn101.rsp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class YearInfoList implements Serializable {
    private Vector _yearInfoList;
    {
        // Created in an instance initializer, so the list is empty, never null, after any
        // constructor runs.
        this._yearInfoList = new Vector<YearInfo>();
    }
    
    public void addYearInfo(YearInfo vYearInfo) throws IndexOutOfBoundsException {
        this._yearInfoList.addElement(vYearInfo);
    }
    
    /**
     * Valid positions run from 0 to the current count; inserting at 1 into [y1, y2] gives [y1,
     * new, y2].
     */
    public void addYearInfo(int index, YearInfo vYearInfo) throws IndexOutOfBoundsException {
        this._yearInfoList.insertElementAt(vYearInfo, index);
    }
    
    public Enumeration enumerateYearInfo() {
        return this._yearInfoList.elements();
    }
    
    public YearInfo getYearInfo(int index) throws IndexOutOfBoundsException {
        // Negative indexes fail here; other out-of-range indexes fail inside the Vector, so
        // callers get an IndexOutOfBoundsException either way.
        if (index < 0 || index > this._yearInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (YearInfo) _yearInfoList.elementAt(index);
    }
    
    /**
     * Copies the current references into a new array of the current count; the YearInfo objects
     * themselves are shared, so editing one through the array changes the list's entry.
     */
    public YearInfo[] getYearInfo() {
        int size = this._yearInfoList.size();
        YearInfo[] mArray = new YearInfo[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (YearInfo) this._yearInfoList.elementAt(index);
        }
        return mArray;
    }
    
    public int getYearInfoCount() {
        return this._yearInfoList.size();
    }
    
    public void removeAllYearInfo() {
        this._yearInfoList.removeAllElements();
    }
    
    public YearInfo removeYearInfo(int index) {
        // Read before removal so it can be returned: removing index 0 from [y1, y2] returns y1 and
        // leaves [y2].
        Object obj = this._yearInfoList.elementAt(index);
        this._yearInfoList.removeElementAt(index);
        return (YearInfo) obj;
    }
    
    public void setYearInfo(int index, YearInfo vYearInfo) throws IndexOutOfBoundsException {
        if (index < 0 || index > this._yearInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._yearInfoList.setElementAt(vYearInfo, index);
    }
    
    public void setYearInfo(YearInfo[] yearInfoArray) {
        // Clears first and then appends in array order, so the array fully replaces the contents;
        // a null array fails after the list is already empty.
        this._yearInfoList.removeAllElements();
        for (int i = 0; i < yearInfoArray.length; i++) {
                this._yearInfoList.addElement(yearInfoArray[i]);
        }
    }
    
    
}
