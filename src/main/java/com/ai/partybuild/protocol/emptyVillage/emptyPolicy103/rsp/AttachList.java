/*
 * Ordered collection of response-side Attach objects held in a raw Vector, used as the attachment
 * list of the emptyPolicy103 reply. Every insert method takes this package's Attach, so the casts
 * on read hold. Readers choose between single access, an array snapshot or an Enumeration over the
 * live list.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyPolicy103.rsp;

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
        // Inserting shifts the element at the index and those after it up one place; an index
        // equal to the count appends.
        _attachList.insertElementAt(vAttach, index);
    }
    
    public Enumeration enumerateAttach()
    {
        return _attachList.elements();
    }
    
    public Attach getAttach(int index) throws IndexOutOfBoundsException
    {
        // Only a negative index fails this test; an index equal to the count reaches elementAt,
        // whose own bounds check then throws.
        if (index<0 || index>_attachList.size())
            throw new IndexOutOfBoundsException();
        return (Attach) _attachList.elementAt(index);
    }
    
    public Attach[] getAttach()
    {
        int size = _attachList.size();
        // The snapshot has exactly the current count of slots; an empty list yields a zero-length
        // array, not null.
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
            // Removal closes the gap, so the indexes of later elements drop by one.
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
        // The array replaces the whole list in order; for an array of three items the count
        // afterwards is three.
        _attachList.removeAllElements();
        for (int index=0; index<attachArray.length; index++)
            _attachList.addElement(attachArray[index]);
    }
}
