/*
 * Ordered, growable list of OrgInfo entries for a notice104 response, backed by a raw Vector that
 * the constructor creates. Entries can be appended, inserted, replaced, removed or read by index,
 * copied out as an array, or walked with an Enumeration. setOrgInfo(OrgInfo[]) clears the list and
 * then refills it from the array.
 */
package com.ai.partybuild.protocol.notice.notice104.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class OrgList extends IBody
        implements Serializable 
{
    //-- private attributes
  private Vector _orgInfoList;
      //-- constructors
  public OrgList(){
      super();
      // Created at construction, so the other methods can use the Vector without a null check.
      _orgInfoList=new Vector();
    }

    //-- methods
    public void addOrgInfo(OrgInfo vOrgInfo)
        throws IndexOutOfBoundsException
    {
        _orgInfoList.addElement(vOrgInfo);
    }
    public void addOrgInfo(int index, OrgInfo vOrgInfo)
        throws IndexOutOfBoundsException
    {
        // insertElementAt shifts the entry at index and all later entries up by one; an index
        // above the current size throws ArrayIndexOutOfBoundsException.
        _orgInfoList.insertElementAt(vOrgInfo, index);
    }
    public Enumeration enumerateOrgInfo()
    {
        // The Enumeration reads the Vector itself, not a snapshot.
        return _orgInfoList.elements();
    }
    public OrgInfo getOrgInfo(int index)
        throws IndexOutOfBoundsException
    {
        //check bounds
        if(index<0||index>_orgInfoList.size())
            throw new IndexOutOfBoundsException();
        // The explicit check rejects negative indices, and elementAt throws
        // ArrayIndexOutOfBoundsException for any index not below the size, so either way the
        // caller sees an IndexOutOfBoundsException.
        return (OrgInfo) _orgInfoList.elementAt(index);
    }
    public OrgInfo[] getOrgInfo()
    {
        int size=_orgInfoList.size();
        // The array has exactly the list's size: three entries give a length-3 array, and an empty
        // list gives a zero-length array rather than null.
        OrgInfo[] mArray = new OrgInfo[size];
        for(int index=0; index<size; index++)
            mArray[index]=(OrgInfo) _orgInfoList.elementAt(index);
        return mArray;
    }
    public int getOrgInfoCount()
    {
        return _orgInfoList.size();
    }
    public void removeAllOrgInfo()
    {
        _orgInfoList.removeAllElements();
    }
    public OrgInfo removeOrgInfo(int index)
    {
        // The entry is read before removal so it can be returned; removeElementAt then shifts the
        // later entries down by one.
        Object obj=_orgInfoList.elementAt(index);
        _orgInfoList.removeElementAt(index);
        return (OrgInfo) obj;
    }
    public void setOrgInfo(int index, OrgInfo vOrgInfo)
        throws IndexOutOfBoundsException
    {
        //check bounds
        if(index<0||index>_orgInfoList.size())
            throw new IndexOutOfBoundsException();
        _orgInfoList.setElementAt(vOrgInfo, index);
    }
    public void setOrgInfo(OrgInfo[] orgInfoArray)
    {
        //-- copy array
        _orgInfoList.removeAllElements();
        for(int i=0; i<orgInfoArray.length;i++){
            // Entries are appended in array order, so each position matches its array index; null
            // elements are stored as given.
            _orgInfoList.addElement(orgInfoArray[i]);
        }
    }
}
