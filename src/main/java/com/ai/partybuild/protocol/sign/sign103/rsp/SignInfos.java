/*
 * Wraps a java.util.Vector of SignInfo entries, created empty in the constructor so the list is
 * never null. Callers append or insert entries, read them by index or as an array copy, replace
 * one entry or the whole list, and remove one or all entries. The element casts hold because only
 * SignInfo values reach the list, through the typed add and set methods.
 */
package com.ai.partybuild.protocol.sign.sign103.rsp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class SignInfos implements Serializable {

    private Vector _signInfoList;

    public SignInfos() {
        _signInfoList = new Vector();
    }


    public void addSignInfo(SignInfo vSignInfo) throws IndexOutOfBoundsException {
        _signInfoList.addElement(vSignInfo);
    }

    public void addSignInfo(int index, SignInfo vSignInfo)
            throws IndexOutOfBoundsException {
        // Later entries shift up by one. The index may equal the current size, which appends.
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
     * Builds a new array each call. A zero-length list yields a zero-length array, and the entries
     * are shared with the list, not copied.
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
     * Fetches before removing so the removed entry can be returned. A bad index throws from the
     * Vector while the list is still unchanged.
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


    public void setSignInfo(SignInfo[] signInfoArray) {
        //-- copy array
        _signInfoList.removeAllElements();
        // The list was cleared just before, so afterwards it mirrors the array in order, null
        // elements included. A null array throws here after the clear.
        for (int i = 0; i < signInfoArray.length; i++) {
            _signInfoList.addElement(signInfoArray[i]);
        }
    }

}
