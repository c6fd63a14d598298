/*
 * Keeps an ordered list of Attach objects in one raw Vector, which is its only state. It gives
 * access by zero-based index, as a new array, as an enumeration and as a count. Inserts and
 * removals shift every later position. Bad indexes end in IndexOutOfBoundsException or its
 * subclass ArrayIndexOutOfBoundsException, thrown by the Vector.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 附件列表
 */
public class AttachList extends IBody implements Serializable{
	 private java.util.Vector _attachList = new java.util.Vector();
	    //  methods 
	    
	   public void addAttach(Attach vAttach)
	    throws java.lang.IndexOutOfBoundsException
	    {
	        _attachList.addElement(vAttach);
	    }
	    
	    
	    public void addAttach(int index, Attach vAttach)
	    throws java.lang.IndexOutOfBoundsException
	    {
	        // Accepts positions 0 through the current size; inserting x at 1 into [a, b] gives [a,
	        // x, b].
	        _attachList.insertElementAt(vAttach, index);
	    }
	    
	    
	    public java.util.Enumeration enumerateAttach()
	    {
	        return _attachList.elements();
	    }
	    
	    
	    public Attach getAttach(int index)
	    throws java.lang.IndexOutOfBoundsException
	    {
	        //check bounds for index
	        if ((index < 0) || (index > _attachList.size()))
	        {
	            throw new IndexOutOfBoundsException();
	        }
	        
	        // In a two-element list, index 2 gets past the test above, and elementAt then throws
	        // ArrayIndexOutOfBoundsException.
	        return (Attach) _attachList.elementAt(index);
	    }
	    
	    
	    public Attach[] getAttach()
	    {
	        int size = _attachList.size();
	        Attach[] mArray = new Attach[size];
	        
	        for (int index = 0; index < size; index++)
	        {
	            mArray[index] = (Attach) _attachList.elementAt(index);
	        }
	        
	        return mArray;
	    }
	    
	    
	    public int getAttachCount()
	    {
	        return _attachList.size();
	    }
	    
	    
	    public void removeAllAttach()
	    {
	        _attachList.removeAllElements();
	    }
	    
	    
	    public Attach removeAttach(int index)
	    {
	        // The element is read before removal so it can be returned. An index outside 0 to size
	        // minus 1 throws here and leaves the list unchanged.
	        Object obj = _attachList.elementAt(index);
	        _attachList.removeElementAt(index);
	        return (Attach) obj;
	    }
	    
	    
	    public void setAttach(int index, Attach vAttach)
	    throws java.lang.IndexOutOfBoundsException
	    {
	        //check bounds for index
	        if ((index < 0) || (index > _attachList.size()))
	        {
	            throw new IndexOutOfBoundsException();
	        }
	        
	        _attachList.setElementAt(vAttach, index);
	    }
	    
	    
	    public void setAttach(Attach[] attachArray)
	    {
	        //-- copy array
	        _attachList.removeAllElements();
	        
	        // The list was emptied just above, so it now mirrors the array's order and length. A
	        // null array throws NullPointerException here, after that emptying.
	        for (int i = 0; i < attachArray.length; i++)
	        {
	            _attachList.addElement(attachArray[i]);
	        }
	    }
}
