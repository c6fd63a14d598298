/*
 * Keeps an ordered list of CopyForInfo objects in one raw Vector, its only state. The list is
 * readable by zero-based index, as a new array, as an enumeration or as a count. Inserting or
 * removing shifts every later position by one. Index errors come out as IndexOutOfBoundsException
 * or its subclass ArrayIndexOutOfBoundsException. Response in this package holds one such list.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 抄送列表
 */
public class CopyForList extends IBody implements Serializable{
	 private java.util.Vector _copyForInfoList = new java.util.Vector();
	    //  methods 
	    
	   public void addCopyForInfo(CopyForInfo vCopyForInfo)
	    throws java.lang.IndexOutOfBoundsException
	    {
	        _copyForInfoList.addElement(vCopyForInfo);
	    }
	    
	    
	    public void addCopyForInfo(int index, CopyForInfo vCopyForInfo)
	    throws java.lang.IndexOutOfBoundsException
	    {
	        // Accepts positions 0 through the size; inserting x at 0 into [a, b] gives [x, a, b].
	        _copyForInfoList.insertElementAt(vCopyForInfo, index);
	    }
	    
	    
	    public java.util.Enumeration enumerateCopyForInfo()
	    {
	        return _copyForInfoList.elements();
	    }
	    
	    
	    public CopyForInfo getCopyForInfo(int index)
	    throws java.lang.IndexOutOfBoundsException
	    {
	        //check bounds for index
	        if ((index < 0) || (index > _copyForInfoList.size()))
	        {
	            throw new IndexOutOfBoundsException();
	        }
	        
	        // With three elements, index 3 passes the test above, and elementAt throws
	        // ArrayIndexOutOfBoundsException.
	        return (CopyForInfo) _copyForInfoList.elementAt(index);
	    }
	    
	    
	    public CopyForInfo[] getCopyForInfo()
	    {
	        int size = _copyForInfoList.size();
	        // The array is new, sized to the count, and empty for an empty list. Its entries are
	        // the same CopyForInfo instances the list holds.
	        CopyForInfo[] mArray = new CopyForInfo[size];
	        
	        for (int index = 0; index < size; index++)
	        {
	            mArray[index] = (CopyForInfo) _copyForInfoList.elementAt(index);
	        }
	        
	        return mArray;
	    }
	    
	    
	    public int getCopyForInfoCount()
	    {
	        return _copyForInfoList.size();
	    }
	    
	    
	    public void removeAllCopyForInfo()
	    {
	        _copyForInfoList.removeAllElements();
	    }
	    
	    
	    public CopyForInfo removeCopyForInfo(int index)
	    {
	        // Fetched before removal so it can be returned; [a, b, c] with index 1 returns b and
	        // leaves [a, c].
	        Object obj = _copyForInfoList.elementAt(index);
	        _copyForInfoList.removeElementAt(index);
	        return (CopyForInfo) obj;
	    }
	    
	    
	    public void setCopyForInfo(int index, CopyForInfo vCopyForInfo)
	    throws java.lang.IndexOutOfBoundsException
	    {
	        //check bounds for index
	        if ((index < 0) || (index > _copyForInfoList.size()))
	        {
	            throw new IndexOutOfBoundsException();
	        }
	        
	        _copyForInfoList.setElementAt(vCopyForInfo, index);
	    }
	    
	    
	    public void setCopyForInfo(CopyForInfo[] copyForInfoArray)
	    {
	        //-- copy array
	        _copyForInfoList.removeAllElements();
	        
	        // After the emptying above, the list mirrors the array's order and length. A null
	        // array throws NullPointerException here with the list already empty.
	        for (int i = 0; i < copyForInfoArray.length; i++)
	        {
	            _copyForInfoList.addElement(copyForInfoArray[i]);
	        }
	    }
}
