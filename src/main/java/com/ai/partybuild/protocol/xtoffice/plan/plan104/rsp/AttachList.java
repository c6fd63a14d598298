/*
 * Keeps an ordered list of Attach entries in a raw Vector for the plan104 response, which holds
 * one through its attachList field. Entries come in through addAttach or the array form of
 * setAttach. They go out by index, as an Enumeration, or as a fresh array. Every insertion path
 * takes only Attach, so the casts on read hold.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan104.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Vector;

public class AttachList extends IBody implements Serializable
{
    //fields
    private Vector _attachList = new Vector(); 
    //methods
    public void addAttach(Attach vAttach) throws java.lang.IndexOutOfBoundsException 
    {         
        _attachList.addElement(vAttach); 
    }
    public void addAttach(int index,Attach vAttach) throws java.lang.IndexOutOfBoundsException 
    {         
        // Inserts before the given position and shifts later entries up: with [a, b], addAttach(1,
        // c) gives [a, c, b]. An index equal to the size appends, and a negative or larger index
        // makes the Vector throw.
        _attachList.insertElementAt(vAttach, index); 
    }
    public java.util.Enumeration enumerateAttach() 
    {         
        return _attachList.elements(); 
    }
    public Attach getAttach(int index) throws java.lang.IndexOutOfBoundsException 
    {         
        //-- check bounds for index         
        if (index < 0 || index > _attachList.size())         
        {             
            throw new IndexOutOfBoundsException();         
        }         
        return (Attach) _attachList.elementAt(index); 
    }
    public Attach[] getAttach() 
    {         
        // Copies into a new array, so callers can change the array without touching the list,
        // though the Attach objects themselves are shared.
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
        // Reads the entry before removing it so it can be returned; a bad index fails here in
        // elementAt, leaving the list unchanged.
        java.lang.Object obj = _attachList.elementAt(index);         
        _attachList.removeElementAt(index);          
        return (Attach) obj; 
    }
    public void setAttach(int index,Attach vAttach) throws java.lang.IndexOutOfBoundsException 
    {         
        //-- check bounds for index         
        if (index < 0 || index > _attachList.size())         
        {             
            throw new IndexOutOfBoundsException();         
        }         
        _attachList.setElementAt(vAttach, index); 
    }
    public void setAttach(Attach[] attachArray) 
    {         
        //-- copy array         
        _attachList.removeAllElements();         
        // The old contents were cleared just above, so the array replaces rather than extends
        // them; a null array fails here after that clear, leaving the list empty.
        for (int i = 0; i < attachArray.length; i++)         
        {             
            _attachList.addElement(attachArray[i]);         
        } 
    }


}
