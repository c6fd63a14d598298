/*
 * Keeps the ordered year entries of the emptyBusiness101 reply in a Vector created empty by the
 * constructor; each YearInfo holds a year and its own ProjectList. Indices are zero-based in
 * insertion order. Every way in takes a YearInfo, so the casts on reading hold, and null entries
 * are allowed.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyBusiness101.rsp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class YearInfoList implements Serializable {
    /**
     * desc:保存数据的域
     */
    private Vector _yearInfoList;

    /**
     * desc:构造函数
     */
    public YearInfoList()
    {
        // Creating the Vector here means a new list starts with a count of 0 rather than null,
        // unlike the YearInfoList field of Response.
        _yearInfoList = new Vector();
    }

    public void addYearInfo(final YearInfo vYearInfo)
            throws IndexOutOfBoundsException
    {
        _yearInfoList.addElement(vYearInfo);
    }

    public void addYearInfo(final int vIndex, final YearInfo vYearInfo)
            throws IndexOutOfBoundsException
    {
        // Insertion shifts later entries: with three years, index 0 puts the new entry first and
        // the others move to indices 1 through 3.
        _yearInfoList.insertElementAt(vYearInfo, vIndex);
    }

    public Enumeration enumerateYearInfo()
    {
        return _yearInfoList.elements();
    }

    public YearInfo getYearInfo(final int vIndex) throws IndexOutOfBoundsException
    {
        // check bounds for get
        if (vIndex < 0 || vIndex > _yearInfoList.size())
        {
            throw new IndexOutOfBoundsException();
        }

        return (YearInfo)_yearInfoList.elementAt(vIndex);
    }

    public YearInfo[] getYearInfo()
    {
        final int size = _yearInfoList.size();
        // Builds a new array, so reassigning its slots leaves the list unchanged while the
        // YearInfo objects stay shared.
        final YearInfo[] mArray = new YearInfo[size];
        for (int index = 0; index < size; index++)
        {
            mArray[index] = (YearInfo)_yearInfoList.elementAt(index);
        }
        return mArray;
    }

    public int getYearInfoCount()
    {
        return _yearInfoList.size();
    }

    public void removeAllYearInfo()
    {
        _yearInfoList.removeAllElements();
    }

    public YearInfo removeYearInfo(final int vIndex)
    {
        // Read before removal so the entry can be returned; an out-of-range index throws before
        // the list changes.
        final Object obj = _yearInfoList.elementAt(vIndex);
        _yearInfoList.removeElementAt(vIndex);
        return (YearInfo)obj;
    }

    public void setYearInfo(final int vIndex, final YearInfo vYearInfo)
            throws IndexOutOfBoundsException
    {
        // check bounds for set
        if (vIndex < 0 || vIndex > _yearInfoList.size())
        {
            throw new IndexOutOfBoundsException();
        }
        _yearInfoList.setElementAt(vYearInfo, vIndex);
    }

    public void setYearInfo(final YearInfo[] vYearInfoArray)
    {
        // -- copy array
        _yearInfoList.removeAllElements();
        for (int i = 0; i < vYearInfoArray.length; i++)
        {
            _yearInfoList.addElement(vYearInfoArray[i]);
        }
    }

}
