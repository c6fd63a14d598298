/*
 * Keeps MattersInfo objects in order in one raw Vector, the only state its methods share. The list
 * is readable by zero-based index, as a fresh array, through an enumeration or as a count. Inserts
 * and removals shift every later position. Index errors come out as IndexOutOfBoundsException or
 * its subclass ArrayIndexOutOfBoundsException. Response in this package holds one such list.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 事项列表
 */
public class MattersList extends IBody implements Serializable{
	 private java.util.Vector _mattersInfoList = new java.util.Vector();
	    //  methods 
	    
	   public void addMattersInfo(MattersInfo vMattersInfo)
	    throws java.lang.IndexOutOfBoundsException
	    {
	        _mattersInfoList.addElement(vMattersInfo);
	    }
	    
	    
	    public void addMattersInfo(int index, MattersInfo vMattersInfo)
	    throws java.lang.IndexOutOfBoundsException
	    {
	        // Accepts 0 through the current size; inserting x at 2 into [a, b] appends it, giving
	        // [a, b, x].
	        _mattersInfoList.insertElementAt(vMattersInfo, index);
	    }
	    
	    
	    public java.util.Enumeration enumerateMattersInfo()
	    {
	        return _mattersInfoList.elements();
	    }
	    
	    
	    public MattersInfo getMattersInfo(int index)
	    throws java.lang.IndexOutOfBoundsException
	    {
	        //check bounds for index
	        if ((index < 0) || (index > _mattersInfoList.size()))
	        {
	            throw new IndexOutOfBoundsException();
	        }
	        
	        // In a three-element list, index 3 passes the test above, and elementAt then throws
	        // ArrayIndexOutOfBoundsException.
	        return (MattersInfo) _mattersInfoList.elementAt(index);
	    }
	    
	    
	    public MattersInfo[] getMattersInfo()
	    {
	        int size = _mattersInfoList.size();
	        // The array is new, sized to the current count and empty for an empty list. It holds
	        // the same MattersInfo instances as the list.
	        MattersInfo[] mArray = new MattersInfo[size];
	        
	        for (int index = 0; index < size; index++)
	        {
	            mArray[index] = (MattersInfo) _mattersInfoList.elementAt(index);
	        }
	        
	        return mArray;
	    }
	    
	    
	    public int getMattersInfoCount()
	    {
	        return _mattersInfoList.size();
	    }
	    
	    
	    public void removeAllMattersInfo()
	    {
	        _mattersInfoList.removeAllElements();
	    }
	    
	    
	    public MattersInfo removeMattersInfo(int index)
	    {
	        // Fetched before removal so it can be returned; [a, b, c] with index 0 returns a and
	        // leaves [b, c].
	        Object obj = _mattersInfoList.elementAt(index);
	        _mattersInfoList.removeElementAt(index);
	        return (MattersInfo) obj;
	    }
	    
	    
	    public void setMattersInfo(int index, MattersInfo vMattersInfo)
	    throws java.lang.IndexOutOfBoundsException
	    {
	        //check bounds for index
	        if ((index < 0) || (index > _mattersInfoList.size()))
	        {
	            throw new IndexOutOfBoundsException();
	        }
	        
	        _mattersInfoList.setElementAt(vMattersInfo, index);
	    }
	    
	    
	    public void setMattersInfo(MattersInfo[] mattersInfoArray)
	    {
	        //-- copy array
	        _mattersInfoList.removeAllElements();
	        
	        for (int i = 0; i < mattersInfoArray.length; i++)
	        {
	            // After the clearing above, the list mirrors the array's order and length. A null
	            // array throws NullPointerException here with the list already empty.
	            _mattersInfoList.addElement(mattersInfoArray[i]);
	        }
	    }
}
