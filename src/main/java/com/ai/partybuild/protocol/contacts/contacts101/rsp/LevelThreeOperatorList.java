/*
 * Keeps the ordered third-level operators in a raw Vector and exposes positional insert, lookup,
 * replace and removal, plus array conversion in both directions. Only LevelThreeOperatorInfo
 * values can be added or set, so each cast on read succeeds; a null entry is stored and returned
 * as null.
 */
package com.ai.partybuild.protocol.contacts.contacts101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class LevelThreeOperatorList extends IBody implements Serializable {
    /**
     * Created empty along with the object, so the count starts at zero.
     */
    private Vector _levelThreeOperatorInfoList = new Vector();

    public LevelThreeOperatorList() {
    }

    public void addLevelThreeOperatorInfo(LevelThreeOperatorInfo vLevelThreeOperatorInfo) throws IndexOutOfBoundsException {
        this._levelThreeOperatorInfoList.addElement(vLevelThreeOperatorInfo);
    }

    /**
     * Inserts before the element currently at the index: [A, B] with C at index 1 gives [A, C, B].
     * An index equal to the count appends; a larger one throws.
     */
    public void addLevelThreeOperatorInfo(int index, LevelThreeOperatorInfo vLevelThreeOperatorInfo) throws IndexOutOfBoundsException {
        this._levelThreeOperatorInfoList.insertElementAt(vLevelThreeOperatorInfo, index);
    }

    /**
     * Enumerates the backing Vector directly instead of a copy.
     */
    public Enumeration enumerateLevelThreeOperatorInfo() {
        return this._levelThreeOperatorInfoList.elements();
    }

    /**
     * Accepts only indices from 0 to count minus one; any other index ends in an
     * IndexOutOfBoundsException.
     */
    public LevelThreeOperatorInfo getLevelThreeOperatorInfo(int index) throws IndexOutOfBoundsException {
        if (index >= 0 && index <= this._levelThreeOperatorInfoList.size()) {
            return (LevelThreeOperatorInfo)this._levelThreeOperatorInfoList.elementAt(index);
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Copies into a new array in list order; an empty list gives a zero-length array.
     */
    public LevelThreeOperatorInfo[] getLevelThreeOperatorInfo() {
        int size = this._levelThreeOperatorInfoList.size();
        LevelThreeOperatorInfo[] mArray = new LevelThreeOperatorInfo[size];

        for(int index = 0; index < size; ++index) {
            mArray[index] = (LevelThreeOperatorInfo)this._levelThreeOperatorInfoList.elementAt(index);
        }

        return mArray;
    }

    public int getLevelThreeOperatorInfoCount() {
        return this._levelThreeOperatorInfoList.size();
    }

    public void removeAllLevelThreeOperatorInfo() {
        this._levelThreeOperatorInfoList.removeAllElements();
    }

    /**
     * Fetches before removing, so a bad index throws and leaves the list unchanged.
     */
    public LevelThreeOperatorInfo removeLevelThreeOperatorInfo(int index) {
        Object obj = this._levelThreeOperatorInfoList.elementAt(index);
        this._levelThreeOperatorInfoList.removeElementAt(index);
        return (LevelThreeOperatorInfo)obj;
    }

    /**
     * Overwrites an existing position only; use addLevelThreeOperatorInfo to lengthen the list.
     */
    public void setLevelThreeOperatorInfo(int index, LevelThreeOperatorInfo vLevelThreeOperatorInfo) throws IndexOutOfBoundsException {
        if (index >= 0 && index <= this._levelThreeOperatorInfoList.size()) {
            this._levelThreeOperatorInfoList.setElementAt(vLevelThreeOperatorInfo, index);
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Removes every current entry first, then appends the array's elements in order, so the list
     * ends up identical to the array.
     */
    public void setLevelThreeOperatorInfo(LevelThreeOperatorInfo[] levelThreeOperatorInfoArray) {
        this._levelThreeOperatorInfoList.removeAllElements();

        for(int i = 0; i < levelThreeOperatorInfoArray.length; ++i) {
            this._levelThreeOperatorInfoList.addElement(levelThreeOperatorInfoArray[i]);
        }

    }
}
