/*
 * Holds an ordered, growable list of PoorReason entries in one Vector and exposes it through add,
 * insert, get, set, remove and array-copy methods. Every method reads or changes that same Vector,
 * so insertion order is kept and nulls and duplicates are stored unchanged.
 */
package com.ai.partybuild.protocol.poor.poor102.rsp;

import java.io.Serializable;

public class PoorReasonList implements Serializable {

    /**
     * Created in the constructor and never reassigned, so it is never null. Each Vector method is
     * synchronized on its own, but a sequence of calls is not.
     */
    private java.util.Vector _poorReasonList;

    public PoorReasonList() {
        super();
        _poorReasonList = new java.util.Vector();
    }

    public void addPoorReason(PoorReason vPoorReason) throws java.lang.IndexOutOfBoundsException {
        _poorReasonList.addElement(vPoorReason);
    }

    public void addPoorReason(int index, PoorReason vPoorReason) throws java.lang.IndexOutOfBoundsException {
        _poorReasonList.insertElementAt(vPoorReason, index);
    }

    public java.util.Enumeration enumeratePoorReason() {
        return _poorReasonList.elements();
    }

    public PoorReason getPoorReason(int index) throws java.lang.IndexOutOfBoundsException {
        // Any index outside 0 to size minus one ends in an IndexOutOfBoundsException, either from
        // this check or from elementAt.
        if (index < 0 || index > _poorReasonList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (PoorReason) _poorReasonList.elementAt(index);
    }

    public PoorReason[] getPoorReason() {
        int size = _poorReasonList.size();
        PoorReason[] mArray = new PoorReason[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (PoorReason) _poorReasonList.elementAt(index);
        }
        return mArray;
    }

    public int getPoorReasonCount() {
        return _poorReasonList.size();
    }

    public void removeAllPoorReason() {
        _poorReasonList.removeAllElements();
    }

    public PoorReason removePoorReason(int index) {
        // The entry is read before it is removed so that it can be returned. A bad index throws
        // here, before the list changes.
        java.lang.Object obj = _poorReasonList.elementAt(index);
        _poorReasonList.removeElementAt(index);
        return (PoorReason) obj;
    }

    public void setPoorReason(int index, PoorReason vPoorReason) throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > _poorReasonList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _poorReasonList.setElementAt(vPoorReason, index);
    }

    public void setPoorReason(PoorReason[] poorReasonArray) {
        // The list is cleared first, so a null array leaves the list empty when its length is
        // read.
        _poorReasonList.removeAllElements();
        for (int i = 0; i < poorReasonArray.length; i++) {
            _poorReasonList.addElement(poorReasonArray[i]);
        }
    }
}
