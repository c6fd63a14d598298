/*
 * Keeps an ordered, growable list of EmptyInfo rows in a Vector and offers add, insert, read,
 * replace, remove and bulk-copy operations on it. Rows can be read one at a time by index, walked
 * with an Enumeration, or taken as a fresh array; the array setter clears the list and refills it.
 * Vector locks each single call, but a sequence such as reading the count and then fetching by
 * index is not atomic.
 */
package com.ai.partybuild.protocol.emptyVillage.empty102.rsp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class EmptyInfoList implements Serializable {
    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private Vector _emptyInfoList;


    public EmptyInfoList() {
        super();
        // The list is created here, so no method needs a null check; a new list has a count of 0.
        _emptyInfoList = new Vector();
    }


    public void addEmptyInfo(EmptyInfo vEmptyInfo)
            throws IndexOutOfBoundsException {
        _emptyInfoList.addElement(vEmptyInfo);
    } //-- void addEmptyInfo(EmptyInfo)


    public void addEmptyInfo(int index, EmptyInfo vEmptyInfo)
            throws IndexOutOfBoundsException {
        // Inserting moves later rows up by one; index may run from 0 to the current size, so 3 on
        // a three-row list appends at the end.
        _emptyInfoList.insertElementAt(vEmptyInfo, index);
    } //-- void addEmptyInfo(int, EmptyInfo)


    public Enumeration enumerateEmptyInfo() {
        // The Enumeration reads the live Vector, so adding or removing rows while walking it
        // changes what it yields.
        return _emptyInfoList.elements();
    } //-- Enumeration enumerateEmptyInfo()


    public EmptyInfo getEmptyInfo(int index)
            throws IndexOutOfBoundsException {
        //-- check bounds for index
        if (index < 0 || index > _emptyInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }

        // A negative index is rejected above, but an index equal to the size passes that check,
        // and elementAt then throws ArrayIndexOutOfBoundsException, which is a subclass of the
        // declared exception.
        return (EmptyInfo) _emptyInfoList.elementAt(index);
    } //-- EmptyInfo getEmptyInfo(int)


    public EmptyInfo[] getEmptyInfo() {
        int size = _emptyInfoList.size();
        // The new array holds the same EmptyInfo references, so changing its slots leaves the list
        // alone, while changing a row changes it in both; an empty list gives a zero-length array.
        EmptyInfo[] mArray = new EmptyInfo[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (EmptyInfo) _emptyInfoList.elementAt(index);
        }
        return mArray;
    } //-- EmptyInfo[] getEmptyInfo()


    public int getEmptyInfoCount() {
        return _emptyInfoList.size();
    } //-- int getEmptyInfoCount()


    public void removeAllEmptyInfo() {
        _emptyInfoList.removeAllElements();
    } //-- void removeAllEmptyInfo()


    public EmptyInfo removeEmptyInfo(int index) {
        // There is no bounds check here: Vector.elementAt throws on a bad index before anything is
        // removed, and rows after the index move down by one.
        Object obj = _emptyInfoList.elementAt(index);
        _emptyInfoList.removeElementAt(index);
        return (EmptyInfo) obj;
    } //-- EmptyInfo removeEmptyInfo(int)


    public void setEmptyInfo(int index, EmptyInfo vEmptyInfo)
            throws IndexOutOfBoundsException {
        //-- check bounds for index
        if (index < 0 || index > _emptyInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }
        // As in the single getter, an index equal to the size gets past the check and setElementAt
        // throws instead; replacing a row never grows the list.
        _emptyInfoList.setElementAt(vEmptyInfo, index);
    } //-- void setEmptyInfo(int, EmptyInfo)


    public void setEmptyInfo(EmptyInfo[] emptyInfoArray) {
        //-- copy array
        _emptyInfoList.removeAllElements();
        // The list is cleared first, so it ends up holding exactly the array's elements in order;
        // a null array throws NullPointerException after the clear and leaves the list empty.
        for (int i = 0; i < emptyInfoArray.length; i++) {
            _emptyInfoList.addElement(emptyInfoArray[i]);
        }
    } //-- void setEmptyInfo(EmptyInfo[])

}
