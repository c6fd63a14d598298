/*
 * Keeps an ordered, growable list of Attach objects in a raw Vector, with indexed add, get, set
 * and remove, an Enumeration, a copy-out array and bulk replacement. Each read casts the stored
 * Object back to Attach.
 */
package com.ai.partybuild.protocol.notice.notice103.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class AttachList extends IBody implements Serializable
{
    private Vector _attachList;


    public AttachList()
    {
        super();
        this._attachList = new Vector();
    }


    /**
     * Appends at the end; the Vector grows as needed, so adding never replaces an existing entry.
     */
    public void addAttach(Attach vAttach) throws IndexOutOfBoundsException
    {
        this._attachList.addElement(vAttach);
    }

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

    /**
     * Reads the element before removing it so it can be returned; an out-of-range index makes
     * elementAt throw before anything is removed.
     */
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

    /**
     * Clears first, then copies in array order, so afterwards the list holds exactly the array's
     * entries: a 3-element array on a 5-element list leaves 3. A null array throws only after the
     * clear.
     */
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
