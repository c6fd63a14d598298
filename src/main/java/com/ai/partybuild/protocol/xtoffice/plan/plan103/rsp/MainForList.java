/*
 * Holds MainForInfo objects in order inside one raw Vector, which every method reads or changes
 * and which is the class's only state. Callers reach entries by zero-based index, as a copied
 * array, through an enumeration or by count. Inserts and removals move all later entries by one
 * place. Bad indexes give IndexOutOfBoundsException or its subclass
 * ArrayIndexOutOfBoundsException. Response in this package holds one such list.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 主送列表
 */
public class MainForList extends IBody implements Serializable{
	 private java.util.Vector _mainForInfoList = new java.util.Vector();
	    //  methods 
	    
	   public void addMainForInfo(MainForInfo vMainForInfo)
	    throws java.lang.IndexOutOfBoundsException
	    {
	        _mainForInfoList.addElement(vMainForInfo);
	    }
	    
	    
	    public void addMainForInfo(int index, MainForInfo vMainForInfo)
	    throws java.lang.IndexOutOfBoundsException
	    {
	        // Valid positions run from 0 to the size; inserting x at 1 into [a, b] gives [a, x,
	        // b].
	        _mainForInfoList.insertElementAt(vMainForInfo, index);
	    }
	    
	    
	    public java.util.Enumeration enumerateMainForInfo()
	    {
	        return _mainForInfoList.elements();
	    }
	    
	    
	    public MainForInfo getMainForInfo(int index)
	    throws java.lang.IndexOutOfBoundsException
	    {
	        //check bounds for index
	        if ((index < 0) || (index > _mainForInfoList.size()))
	        {
	            throw new IndexOutOfBoundsException();
	        }
	        
	        // Index equal to the size is not caught above; for two entries, index 2 reaches
	        // elementAt, which throws ArrayIndexOutOfBoundsException.
	        return (MainForInfo) _mainForInfoList.elementAt(index);
	    }
	    
	    
	    public MainForInfo[] getMainForInfo()
	    {
	        int size = _mainForInfoList.size();
	        // A new array sized to the count, zero-length when the list is empty, holding the same
	        // MainForInfo instances as the list.
	        MainForInfo[] mArray = new MainForInfo[size];
	        
	        for (int index = 0; index < size; index++)
	        {
	            mArray[index] = (MainForInfo) _mainForInfoList.elementAt(index);
	        }
	        
	        return mArray;
	    }
	    
	    
	    public int getMainForInfoCount()
	    {
	        return _mainForInfoList.size();
	    }
	    
	    
	    public void removeAllMainForInfo()
	    {
	        _mainForInfoList.removeAllElements();
	    }
	    
	    
	    public MainForInfo removeMainForInfo(int index)
	    {
	        // Read before removal so the element can be returned. Any index outside 0 to size
	        // minus 1 throws here and leaves the list as it was.
	        Object obj = _mainForInfoList.elementAt(index);
	        _mainForInfoList.removeElementAt(index);
	        return (MainForInfo) obj;
	    }
	    
	    
	    public void setMainForInfo(int index, MainForInfo vMainForInfo)
	    throws java.lang.IndexOutOfBoundsException
	    {
	        //check bounds for index
	        if ((index < 0) || (index > _mainForInfoList.size()))
	        {
	            throw new IndexOutOfBoundsException();
	        }
	        
	        _mainForInfoList.setElementAt(vMainForInfo, index);
	    }
	    
	    
	    public void setMainForInfo(MainForInfo[] mainForInfoArray)
	    {
	        //-- copy array
	        _mainForInfoList.removeAllElements();
	        
	        for (int i = 0; i < mainForInfoArray.length; i++)
	        {
	            // The list was emptied above, so it now matches the array entry for entry. A null
	            // array throws NullPointerException after that emptying.
	            _mainForInfoList.addElement(mainForInfoArray[i]);
	        }
	    }
}
