/*
 * Gathers the AccessAttach entries that a Request in this package carries and keeps them in
 * insertion order in one Vector. Callers fill it with the add methods or the array setter, then
 * read it back by index, through an Enumeration or as an array copy.
 */
package com.ai.partybuild.protocol.poor.poor103.req;

import java.io.Serializable;

public class AccessAttachList implements Serializable {

    private java.util.Vector _accessAttachList;

    public AccessAttachList() {
        super();
        _accessAttachList = new java.util.Vector();
    }

    public void addAccessAttach(AccessAttach vAccessAttach) throws java.lang.IndexOutOfBoundsException {
        _accessAttachList.addElement(vAccessAttach);
    }

    public void addAccessAttach(int index, AccessAttach vAccessAttach) throws java.lang.IndexOutOfBoundsException {
        _accessAttachList.insertElementAt(vAccessAttach, index);
    }

    public java.util.Enumeration enumerateAccessAttach() {
        // The Enumeration reads the backing Vector directly rather than a snapshot, so adds or
        // removes made while walking it show up in it.
        return _accessAttachList.elements();
    }

    public AccessAttach getAccessAttach(int index) throws java.lang.IndexOutOfBoundsException {
        // Any index outside 0 to count minus one ends in IndexOutOfBoundsException, from this
        // check or from elementAt.
        if (index < 0 || index > _accessAttachList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (AccessAttach) _accessAttachList.elementAt(index);
    }

    public AccessAttach[] getAccessAttach() {
        int size = _accessAttachList.size();
        AccessAttach[] mArray = new AccessAttach[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (AccessAttach) _accessAttachList.elementAt(index);
        }
        return mArray;
    }

    public int getAccessAttachCount() {
        return _accessAttachList.size();
    }

    public AccessAttach removeAccessAttach(int index) {
        java.lang.Object obj = _accessAttachList.elementAt(index);
        _accessAttachList.removeElementAt(index);
        return (AccessAttach) obj;
    }

    public void removeAllAccessAttach() {
        _accessAttachList.removeAllElements();
    }

    public void setAccessAttach(int index, AccessAttach vAccessAttach) throws java.lang.IndexOutOfBoundsException {
        // setElementAt needs an existing slot and throws for any index not below the count, so
        // this method can never grow the list.
        if (index < 0 || index > _accessAttachList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _accessAttachList.setElementAt(vAccessAttach, index);
    }

    public void setAccessAttach(AccessAttach[] accessAttachArray) {
        // For example, setting a list of 3 entries with a 2-element array leaves exactly those 2
        // entries, in array order.
        _accessAttachList.removeAllElements();
        for (int i = 0; i < accessAttachArray.length; i++) {
            _accessAttachList.addElement(accessAttachArray[i]);
        }
    }
}
