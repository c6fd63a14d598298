/*
 * Holds the ordered operators of a fourth-level entry in a raw Vector and offers positional
 * insert, lookup, replace and removal, plus conversion to and from arrays. The only ways to put
 * elements in take LevelFourOperatorInfo, so each read cast succeeds; nulls are allowed and come
 * back as null.
 */
package com.ai.partybuild.protocol.contacts.contacts101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class LevelFourOperatorList extends IBody implements Serializable {
    /**
     * Starts empty when the object is built, so the count is zero rather than the list being null.
     */
    private Vector _levelFourOperatorInfoList = new Vector();

    public LevelFourOperatorList() {
    }

    public void addLevelFourOperatorInfo(LevelFourOperatorInfo vLevelFourOperatorInfo) throws IndexOutOfBoundsException {
        this._levelFourOperatorInfoList.addElement(vLevelFourOperatorInfo);
    }

    /**
     * Shifts the element at the index and those after it one place right. For [X, Y], index 0 with
     * Z gives [Z, X, Y]; an index past the count throws.
     */
    public void addLevelFourOperatorInfo(int index, LevelFourOperatorInfo vLevelFourOperatorInfo) throws IndexOutOfBoundsException {
        this._levelFourOperatorInfoList.insertElementAt(vLevelFourOperatorInfo, index);
    }

    /**
     * Walks the backing Vector itself, not a snapshot.
     */
    public Enumeration enumerateLevelFourOperatorInfo() {
        return this._levelFourOperatorInfoList.elements();
    }

    /**
     * Valid indices run from 0 to count minus one; anything else ends in an
     * IndexOutOfBoundsException.
     */
    public LevelFourOperatorInfo getLevelFourOperatorInfo(int index) throws IndexOutOfBoundsException {
        if (index >= 0 && index <= this._levelFourOperatorInfoList.size()) {
            return (LevelFourOperatorInfo)this._levelFourOperatorInfoList.elementAt(index);
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Copies into a new array sized to the current count; an empty list yields a zero-length
     * array, not null.
     */
    public LevelFourOperatorInfo[] getLevelFourOperatorInfo() {
        int size = this._levelFourOperatorInfoList.size();
        LevelFourOperatorInfo[] mArray = new LevelFourOperatorInfo[size];

        for(int index = 0; index < size; ++index) {
            mArray[index] = (LevelFourOperatorInfo)this._levelFourOperatorInfoList.elementAt(index);
        }

        return mArray;
    }

    public int getLevelFourOperatorInfoCount() {
        return this._levelFourOperatorInfoList.size();
    }

    public void removeAllLevelFourOperatorInfo() {
        this._levelFourOperatorInfoList.removeAllElements();
    }

    /**
     * Looks the element up before removing it, so a bad index throws and leaves the list
     * untouched.
     */
    public LevelFourOperatorInfo removeLevelFourOperatorInfo(int index) {
        Object obj = this._levelFourOperatorInfoList.elementAt(index);
        this._levelFourOperatorInfoList.removeElementAt(index);
        return (LevelFourOperatorInfo)obj;
    }

    /**
     * Overwrites an existing position only; appending needs addLevelFourOperatorInfo.
     */
    public void setLevelFourOperatorInfo(int index, LevelFourOperatorInfo vLevelFourOperatorInfo) throws IndexOutOfBoundsException {
        if (index >= 0 && index <= this._levelFourOperatorInfoList.size()) {
            this._levelFourOperatorInfoList.setElementAt(vLevelFourOperatorInfo, index);
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Empties the list before copying, so old entries never mix with the new array's entries.
     */
    public void setLevelFourOperatorInfo(LevelFourOperatorInfo[] levelFourOperatorInfoArray) {
        this._levelFourOperatorInfoList.removeAllElements();

        for(int i = 0; i < levelFourOperatorInfoArray.length; ++i) {
            this._levelFourOperatorInfoList.addElement(levelFourOperatorInfoArray[i]);
        }

    }
}
