/*
 * Keeps an ordered, growable list of SignInfo entries in a java.util.Vector that the constructor
 * creates empty, so a new instance never has a null list. Entries are added, inserted, replaced,
 * removed or read by index, or copied out to and in from arrays. Vector methods are synchronized,
 * so each single call is atomic, but a sequence such as a count followed by a get is not.
 */
package com.ai.partybuild.protocol.sign.sign102.rsp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class SignInfos implements Serializable {

    /**
     * Field _signInfoList
     */
    private Vector _signInfoList;

    public SignInfos() {
        _signInfoList = new Vector();
    }


    public void addSignInfo(SignInfo vSignInfo) throws IndexOutOfBoundsException {
        _signInfoList.addElement(vSignInfo);
    }

    public void addSignInfo(int index, SignInfo vSignInfo)
            throws IndexOutOfBoundsException {
        // insertElementAt shifts later entries up by one. The index must lie between 0 and the
        // current size, so with a size of 3, index 3 appends.
        _signInfoList.insertElementAt(vSignInfo, index);
    }

    public Enumeration enumerateSignInfo() {
        return _signInfoList.elements();
    } //-- java.util.Enumeration enumerateSignInfo()

    /**
     * Method getSignInfo
     */
    public SignInfo getSignInfo(int index) throws IndexOutOfBoundsException {
        //-- check bounds for index
        if (index < 0 || index > _signInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (SignInfo) _signInfoList.elementAt(index);
    }


    /**
     * Returns a new array with the same length as the list. Changing the array leaves the list
     * unchanged, but the SignInfo objects themselves are shared.
     */
    public SignInfo[] getSignInfo() {
        int size = _signInfoList.size();
        SignInfo[] mArray = new SignInfo[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (SignInfo) _signInfoList.elementAt(index);
        }
        return mArray;
    }

    public int getSignInfoCount() {
        return _signInfoList.size();
    } //-- int getSignInfoCount()

    public void removeAllSignInfo() {
        _signInfoList.removeAllElements();
    } //-- void removeAllSignInfo()

    /**
     * Reads the entry before removing it so the removed object can be returned. Later entries
     * shift down by one.
     */
    public SignInfo removeSignInfo(int index) {
        Object obj = _signInfoList.elementAt(index);
        _signInfoList.removeElementAt(index);
        return (SignInfo) obj;
    } 


    public void setSignInfo(int index, SignInfo vSignInfo)
            throws IndexOutOfBoundsException {
        //-- check bounds for index
        if (index < 0 || index > _signInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _signInfoList.setElementAt(vSignInfo, index);
    }


    /**
     * Clears the list first, so it ends up holding exactly the array's entries in array order. A
     * null array throws NullPointerException after the list has already been emptied.
     */
    public void setSignInfo(SignInfo[] signInfoArray) {
        //-- copy array
        _signInfoList.removeAllElements();
        for (int i = 0; i < signInfoArray.length; i++) {
            _signInfoList.addElement(signInfoArray[i]);
        }
    }

}
