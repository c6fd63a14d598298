/*
 * Ordered collection of YearInfo entries backed by a raw Vector, forming the top level of the
 * emptyRerource101 reply data. Every add and set method takes YearInfo, so the casts on read hold.
 * Callers can read one entry, a copied array or an Enumeration that walks the live Vector, so
 * changes made during a walk show up in it.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyRerource101.rsp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class YearInfoList implements Serializable
{
    
    private Vector _yearInfoList;
    
    public YearInfoList()
    {
        _yearInfoList = new Vector();
    }
    
    public void addYearInfo(YearInfo vYearInfo) throws IndexOutOfBoundsException {
        _yearInfoList.addElement(vYearInfo);
    }
    
    public void addYearInfo(int index, YearInfo vYearInfo) throws IndexOutOfBoundsException
    {
        // An index equal to the count appends; a larger index makes the Vector throw and nothing
        // is inserted.
        _yearInfoList.insertElementAt(vYearInfo, index);
    }
    
    public Enumeration enumerateYearInfo()
    {
        return _yearInfoList.elements();
    }
    
    public YearInfo getYearInfo(int index) throws IndexOutOfBoundsException
    {
        // A negative index is rejected here. An index equal to the count passes, but elementAt
        // then throws its own IndexOutOfBoundsException subtype, so any index outside zero to
        // count minus one fails.
        if (index<0 || index>_yearInfoList.size())
            throw new IndexOutOfBoundsException();
        return (YearInfo) _yearInfoList.elementAt(index);
    }
    
    public YearInfo[] getYearInfo()
    {
        int size = _yearInfoList.size();
        // A new array is built on each call, so for a list of two entries callers get a two-slot
        // array they can change without touching the list.
        YearInfo[] mArray = new YearInfo[size];
        for (int index=0; index<size; index++)
            mArray[index] = (YearInfo) _yearInfoList.elementAt(index);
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
    
    public YearInfo removeYearInfo(int index) 
    {
            // The entry is fetched first so it can be returned after removal; entries after it
            // move down one index.
            Object obj = _yearInfoList.elementAt(index);
            _yearInfoList.removeElementAt(index);
            return (YearInfo) obj;
            
    }
    
    public void setYearInfo(int index, YearInfo vYearInfo) throws IndexOutOfBoundsException
    {
        if (index<0 || index>_yearInfoList.size())
            throw new IndexOutOfBoundsException();
        // This replaces the entry rather than inserting one; an index equal to the count passes
        // the check above but setElementAt throws.
        _yearInfoList.setElementAt(vYearInfo, index);
    }
    
    public void setYearInfo(YearInfo[] yearInfoArray)
    {
        // Clearing comes first, so a null array throws NullPointerException and leaves the list
        // empty, while a zero-length array simply empties it.
        _yearInfoList.removeAllElements();
        for (int index=0; index<yearInfoArray.length; index++)
            _yearInfoList.addElement(yearInfoArray[index]);
    }
}
