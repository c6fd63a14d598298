/*
 * Keeps an ordered, growable list of Attach objects in a raw Vector, with indexed add, get, set
 * and remove, bulk replacement from an array, and a copy method. Elements are stored untyped and
 * cast back to Attach on every read; every insertion method takes an Attach, which keeps those
 * casts valid.
 */
package com.ai.partybuild.protocol.notice.notice102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class AttachList extends IBody implements Serializable, Cloneable
{
    private Vector _attachList;


    public AttachList()
    {
        super();
        this._attachList = new Vector();
    }


    @Override
    public AttachList clone() throws CloneNotSupportedException
    {
        AttachList o = null;
        try
        {
            o = (AttachList) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            e.printStackTrace();
        }
        // super.clone copies only the field reference, so the Vector is cloned here to let the
        // copy add or remove entries without touching the original; the Attach elements themselves
        // stay shared between both lists.
        o._attachList = (Vector) _attachList.clone();

        return o;
    }

    public void addAttach(Attach vAttach) throws IndexOutOfBoundsException
    {
        this._attachList.addElement(vAttach);
    }

    /**
     * Inserts before the element now at index and shifts later ones up: inserting X at 1 into [A,
     * B] gives [A, X, B].
     */
    public void addAttach(int index, Attach vAttach) throws IndexOutOfBoundsException
    {
        this._attachList.insertElementAt(vAttach, index);
    }

    public Enumeration enumerateAttach()
    {
        return _attachList.elements();
    }

    public Attach getAttach(int index) throws IndexOutOfBoundsException
    {
        // check bounds for get
        if (index < 0 || index > _attachList.size())
            throw new IndexOutOfBoundsException();

        return (Attach) _attachList.elementAt(index);
    }

    /**
     * Builds a new array in list order, so replacing slots in it does not change the list, though
     * each Attach in it is the same object the list holds.
     */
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
        Object obj = _attachList.elementAt(index);
        _attachList.removeElementAt(index);
        return (Attach) obj;
    }

    public void setAttach(int index, Attach vAttach) throws IndexOutOfBoundsException
    {
        // check bounds for set
        if (index < 0 || index > _attachList.size())
            throw new IndexOutOfBoundsException();

        _attachList.setElementAt(vAttach, index);
    }

    public void setAttach(Attach[] attachArray)
    {
        // remove all previous elements
        _attachList.removeAllElements();
        for (int i = 0; i < attachArray.length; i++)
        {
            _attachList.addElement(attachArray[i]);
        }
    }

}
