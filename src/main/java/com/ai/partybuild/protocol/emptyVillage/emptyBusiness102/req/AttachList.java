/*
 * Keeps an ordered, index-addressed collection of Attach entries for the emptyBusiness102 request,
 * backed by one Vector that every method reads or changes. Entries can be appended, inserted,
 * replaced singly or all at once, removed, counted, enumerated or copied out, and they keep the
 * order in which they were placed.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyBusiness102.req;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * 附件信息
 */
public class AttachList implements Serializable {
    // 附件信息 附件信息 附件信息
    private Vector _attachList;
    {
        // Created in an instance initializer, so the list is empty, never null, after any
        // constructor runs.
        this._attachList = new Vector<Attach>();
    }
    
    public void addAttach(Attach vAttach) throws IndexOutOfBoundsException {
        this._attachList.addElement(vAttach);
    }
    
    /**
     * Valid positions run from 0 to the current count; inserting at 1 into [a, b] gives [a, new,
     * b].
     */
    public void addAttach(int index, Attach vAttach) throws IndexOutOfBoundsException {
        this._attachList.insertElementAt(vAttach, index);
    }
    
    public Enumeration enumerateAttach() {
        return this._attachList.elements();
    }
    
    public Attach getAttach(int index) throws IndexOutOfBoundsException {
        // Negative indexes fail here; other out-of-range indexes fail inside the Vector, so
        // callers get an IndexOutOfBoundsException either way.
        if (index < 0 || index > this._attachList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Attach) _attachList.elementAt(index);
    }
    
    /**
     * Copies the current references into a new array of the current count, so an empty list yields
     * a zero-length array and changing the array leaves the list as it was.
     */
    public Attach[] getAttach() {
        int size = this._attachList.size();
        Attach[] mArray = new Attach[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Attach) this._attachList.elementAt(index);
        }
        return mArray;
    }
    
    public int getAttachCount() {
        return this._attachList.size();
    }
    
    public void removeAllAttach() {
        this._attachList.removeAllElements();
    }
    
    public Attach removeAttach(int index) {
        // Read before removal so it can be returned: removing index 1 from [a, b, c] returns b and
        // leaves [a, c].
        Object obj = this._attachList.elementAt(index);
        this._attachList.removeElementAt(index);
        return (Attach) obj;
    }
    
    public void setAttach(int index, Attach vAttach) throws IndexOutOfBoundsException {
        if (index < 0 || index > this._attachList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._attachList.setElementAt(vAttach, index);
    }
    
    public void setAttach(Attach[] attachArray) {
        // Clears first and then appends in array order, so the array fully replaces the contents;
        // a null array fails after the list is already empty.
        this._attachList.removeAllElements();
        for (int i = 0; i < attachArray.length; i++) {
                this._attachList.addElement(attachArray[i]);
        }
    }
    
    
}
