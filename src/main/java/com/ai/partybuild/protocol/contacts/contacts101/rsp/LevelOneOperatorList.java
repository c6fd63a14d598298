/*
 * Keeps the ordered first-level operators in a raw Vector, supporting append, positional insert,
 * indexed get, replace and remove, and bulk copy to and from arrays. Every element that goes in is
 * typed LevelOneOperatorInfo, so the casts when reading back always hold; null entries are
 * accepted.
 */
package com.ai.partybuild.protocol.contacts.contacts101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class LevelOneOperatorList extends IBody implements Serializable {
    /**
     * Initialised empty, so a fresh list reports a count of zero.
     */
    private Vector _levelOneOperatorInfoList = new Vector();

    public LevelOneOperatorList() {
    }

    public void addLevelOneOperatorInfo(LevelOneOperatorInfo vLevelOneOperatorInfo) throws IndexOutOfBoundsException {
        this._levelOneOperatorInfoList.addElement(vLevelOneOperatorInfo);
    }

    /**
     * Inserts before the current occupant of the index: [A, B] with C at index 2 gives [A, B, C],
     * and at index 0 gives [C, A, B].
     */
    public void addLevelOneOperatorInfo(int index, LevelOneOperatorInfo vLevelOneOperatorInfo) throws IndexOutOfBoundsException {
        this._levelOneOperatorInfoList.insertElementAt(vLevelOneOperatorInfo, index);
    }

    /**
     * The enumeration reads the live Vector rather than a copy.
     */
    public Enumeration enumerateLevelOneOperatorInfo() {
        return this._levelOneOperatorInfoList.elements();
    }

    /**
     * Any index outside 0 to count minus one results in an IndexOutOfBoundsException.
     */
    public LevelOneOperatorInfo getLevelOneOperatorInfo(int index) throws IndexOutOfBoundsException {
        if (index >= 0 && index <= this._levelOneOperatorInfoList.size()) {
            return (LevelOneOperatorInfo)this._levelOneOperatorInfoList.elementAt(index);
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Returns a new array in list order that shares its element objects with the list.
     */
    public LevelOneOperatorInfo[] getLevelOneOperatorInfo() {
        int size = this._levelOneOperatorInfoList.size();
        LevelOneOperatorInfo[] mArray = new LevelOneOperatorInfo[size];

        for(int index = 0; index < size; ++index) {
            mArray[index] = (LevelOneOperatorInfo)this._levelOneOperatorInfoList.elementAt(index);
        }

        return mArray;
    }

    public int getLevelOneOperatorInfoCount() {
        return this._levelOneOperatorInfoList.size();
    }

    public void removeAllLevelOneOperatorInfo() {
        this._levelOneOperatorInfoList.removeAllElements();
    }

    /**
     * A bad index fails on the lookup, before the removal, so the list is not changed.
     */
    public LevelOneOperatorInfo removeLevelOneOperatorInfo(int index) {
        Object obj = this._levelOneOperatorInfoList.elementAt(index);
        this._levelOneOperatorInfoList.removeElementAt(index);
        return (LevelOneOperatorInfo)obj;
    }

    /**
     * Replaces an existing element in place and never extends the list.
     */
    public void setLevelOneOperatorInfo(int index, LevelOneOperatorInfo vLevelOneOperatorInfo) throws IndexOutOfBoundsException {
        if (index >= 0 && index <= this._levelOneOperatorInfoList.size()) {
            this._levelOneOperatorInfoList.setElementAt(vLevelOneOperatorInfo, index);
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Clears, then appends each array element in order, so the final order and count match the
     * array.
     */
    public void setLevelOneOperatorInfo(LevelOneOperatorInfo[] levelOneOperatorInfoArray) {
        this._levelOneOperatorInfoList.removeAllElements();

        for(int i = 0; i < levelOneOperatorInfoArray.length; ++i) {
            this._levelOneOperatorInfoList.addElement(levelOneOperatorInfoArray[i]);
        }

    }
}
