/*
 * Stores Attach objects in order in a single raw Vector, the only state its methods share. The
 * list is read by zero-based index, as a fresh array, through an enumeration or by count.
 * Inserting or removing shifts every later position by one. Index errors come out as
 * IndexOutOfBoundsException or its subclass ArrayIndexOutOfBoundsException. Response in this
 * package holds one such list.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan103.rsp;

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
	        // Accepts 0 through the current size; inserting x at 0 into [a, b] gives [x, a, b].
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
	        
	        // In a two-element list, index 2 passes the test above, and elementAt then throws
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
	        // minus 1 throws here without changing the list.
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
	        
	        for (int i = 0; i < attachArray.length; i++)
	        {
	            // The list was cleared first, so it ends up mirroring the array. A null array
	            // throws NullPointerException with the list already emptied.
	            _attachList.addElement(attachArray[i]);
	        }
	    }
}
