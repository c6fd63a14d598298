/*
 * Ordered, growable collection of AccessAttach entries backed by a raw Vector, offering indexed
 * add, get, replace and remove plus whole-array export and import. Only the typed methods put
 * entries in, so the casts on read succeed.
 */
package com.ai.partybuild.protocol.pub.pub102.req;

import java.util.Enumeration;
import java.util.Vector;

public class AccessAttachList implements java.io.Serializable {
    /**
     * Created in the constructor and never reassigned, so it is never null; Vector synchronises
     * each single call, but not a sequence of calls.
     */
    private Vector _accessAttachList;
    
    public AccessAttachList() {
        _accessAttachList = new Vector();
    }

    public void addAccessAttach(AccessAttach vAccessAttach) throws IndexOutOfBoundsException {
        _accessAttachList.addElement(vAccessAttach);
    }

    /**
     * Inserts at index and shifts later entries up by one; index may equal the count, e.g. index 2
     * on a two-entry list appends.
     */
    public void addAccessAttach(int index,AccessAttach vAccessAttach) throws IndexOutOfBoundsException {
        _accessAttachList.insertElementAt(vAccessAttach, index);
    }

    /**
     * The enumeration reads the backing Vector itself, not a copy.
     */
    public Enumeration enumerateAccessAttach() {
        return _accessAttachList.elements();
    }

    public AccessAttach getAccessAttach(int index) throws IndexOutOfBoundsException {
        if (index<0 || index>_accessAttachList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (AccessAttach)_accessAttachList.elementAt(index);
    }

    /**
     * Copies the current references into a new array sized to the count, so an empty list yields a
     * zero-length array and later list changes leave the array as it was.
     */
    public AccessAttach[] getAccessAttach() {
        int size=_accessAttachList.size();
        AccessAttach[] mArray=new AccessAttach[size];
        for (int index=0; index<size; index++) {
            mArray[index]=(AccessAttach)_accessAttachList.elementAt(index);
        }
        return mArray;
    }

    public int getAccessAttachCount() {
        return _accessAttachList.size();
    }

    /**
     * Has no range check of its own; Vector.elementAt throws ArrayIndexOutOfBoundsException for a
     * bad index before anything is removed.
     */
    public AccessAttach removeAccessAttach(int index) {
        Object obj=_accessAttachList.elementAt(index);
        _accessAttachList.removeElementAt(index);
        return (AccessAttach)obj;
    }

    public void removeAllAccessAttach() {
        _accessAttachList.removeAllElements();
    }

    public void setAccessAttach(int index,AccessAttach vAccessAttach) throws IndexOutOfBoundsException {
        if (index<0 || index>_accessAttachList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _accessAttachList.setElementAt(vAccessAttach, index);
    }

    /**
     * Replaces the whole content in array order; a null array clears the list and then throws
     * NullPointerException.
     */
    public void setAccessAttach(AccessAttach[] accessAttachArray) {
        _accessAttachList.removeAllElements();
        for (int i=0;i<accessAttachArray.length;i++) {
            _accessAttachList.addElement(accessAttachArray[i]);
        }
    }
}
