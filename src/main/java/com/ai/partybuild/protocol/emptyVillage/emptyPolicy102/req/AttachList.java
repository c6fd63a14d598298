/*
 * Ordered, growable collection of Attach objects backed by a raw Vector, serving as the request's
 * attachment list. Items enter only through the add and set methods, which take Attach, so the
 * casts on read hold. Reads give back one element, a copied array or a live Enumeration.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyPolicy102.req;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class AttachList implements Serializable
{
    
    private Vector _attachList;
    
    public AttachList()
    {
        _attachList = new Vector();
    }
    
    public void addAttach(Attach vAttach) throws IndexOutOfBoundsException {
        _attachList.addElement(vAttach);
    }
    
    public void addAttach(int index, Attach vAttach) throws IndexOutOfBoundsException
    {
        // An index equal to the current count appends; an index past the count makes the Vector
        // throw.
        _attachList.insertElementAt(vAttach, index);
    }
    
    public Enumeration enumerateAttach()
    {
        return _attachList.elements();
    }
    
    public Attach getAttach(int index) throws IndexOutOfBoundsException
    {
        // A negative index is rejected here. An index equal to the count passes this test but
        // fails inside elementAt, which throws an IndexOutOfBoundsException subtype.
        if (index<0 || index>_attachList.size())
            throw new IndexOutOfBoundsException();
        return (Attach) _attachList.elementAt(index);
    }
    
    public Attach[] getAttach()
    {
        int size = _attachList.size();
        // The array is a fresh copy, so changing its slots leaves the list alone, though the
        // Attach objects in it are shared.
        Attach[] mArray = new Attach[size];
        for (int index=0; index<size; index++)
            mArray[index] = (Attach) _attachList.elementAt(index);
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
            // The element is read before removal so it can be returned; later elements shift down
            // one place.
            Object obj = _attachList.elementAt(index);
            _attachList.removeElementAt(index);
            return (Attach) obj;
            
    }
    
    public void setAttach(int index, Attach vAttach) throws IndexOutOfBoundsException
    {
        if (index<0 || index>_attachList.size())
            throw new IndexOutOfBoundsException();
        _attachList.setElementAt(vAttach, index);
    }
    
    public void setAttach(Attach[] attachArray)
    {
        // The list is cleared before the array is read, so a null array throws
        // NullPointerException and leaves the list empty.
        _attachList.removeAllElements();
        for (int index=0; index<attachArray.length; index++)
            _attachList.addElement(attachArray[index]);
    }
}
