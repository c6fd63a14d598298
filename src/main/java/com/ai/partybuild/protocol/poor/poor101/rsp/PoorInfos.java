/*
 * Ordered, growable list of PoorInfo records for a poor101 response, backed by a raw Vector
 * created in the constructor. Records can be appended, inserted, replaced, removed or read by
 * index, copied out as an array, or enumerated. setPoorInfo(PoorInfo[]) clears the list and then
 * refills it from the array, keeping the array's order.
 */
package com.ai.partybuild.protocol.poor.poor101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class PoorInfos extends IBody
        implements Serializable 
{
      //-- private attributes
    private Vector _poorInfoList;
      //-- constructors
  public PoorInfos(){
      super();
      // Created at construction, so the other methods can use the Vector without a null check.
      _poorInfoList=new Vector();
    }

    //-- methods
    public void addPoorInfo(PoorInfo vPoorInfo)
        throws IndexOutOfBoundsException
    {
        _poorInfoList.addElement(vPoorInfo);
    }
    public void addPoorInfo(int index, PoorInfo vPoorInfo)
        throws IndexOutOfBoundsException
    {
        // Shifts the record at index and all later records up by one; an index above the size
        // throws ArrayIndexOutOfBoundsException.
        _poorInfoList.insertElementAt(vPoorInfo, index);
    }
    public Enumeration enumeratePoorInfo()
    {
        // The Enumeration reads the backing Vector directly, not a copy.
        return _poorInfoList.elements();
    }
    public PoorInfo getPoorInfo(int index)
        throws IndexOutOfBoundsException
    {
        //check bounds
        if(index<0||index>_poorInfoList.size())
            throw new IndexOutOfBoundsException();
        // Negative indices fail the explicit check, and elementAt throws
        // ArrayIndexOutOfBoundsException for any index not below the size.
        return (PoorInfo) _poorInfoList.elementAt(index);
    }
    public PoorInfo[] getPoorInfo()
    {
        int size=_poorInfoList.size();
        // Copies into a new array of exact size: five records give a length-5 array, and an empty
        // list gives a zero-length array.
        PoorInfo[] mArray = new PoorInfo[size];
        for(int index=0; index<size; index++)
            mArray[index]=(PoorInfo) _poorInfoList.elementAt(index);
        return mArray;
    }
    public int getPoorInfoCount()
    {
        return _poorInfoList.size();
    }
    public void removeAllPoorInfo()
    {
        _poorInfoList.removeAllElements();
    }
    public PoorInfo removePoorInfo(int index)
    {
        // The record is read first so it can be returned after removeElementAt shifts the later
        // records down.
        Object obj=_poorInfoList.elementAt(index);
        _poorInfoList.removeElementAt(index);
        return (PoorInfo) obj;
    }
    public void setPoorInfo(int index, PoorInfo vPoorInfo)
        throws IndexOutOfBoundsException
    {
        //check bounds
        if(index<0||index>_poorInfoList.size())
            throw new IndexOutOfBoundsException();
        _poorInfoList.setElementAt(vPoorInfo, index);
    }
    public void setPoorInfo(PoorInfo[] poorInfoArray)
    {
        //-- copy array
        _poorInfoList.removeAllElements();
        for(int i=0; i<poorInfoArray.length;i++){
            // Appends each record in array order; null entries are stored as given.
            _poorInfoList.addElement(poorInfoArray[i]);
        }
    }
}
