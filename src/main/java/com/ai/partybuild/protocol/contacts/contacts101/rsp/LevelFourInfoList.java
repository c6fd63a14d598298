/*
 * Keeps an ordered sequence of LevelFourInfo entries in a raw Vector, with indexed add, read,
 * replace and remove, plus whole-array copy in and out. Every write path accepts only a
 * LevelFourInfo, so the casts on read always match. Null entries can still be stored.
 */
package com.ai.partybuild.protocol.contacts.contacts101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class LevelFourInfoList extends IBody implements Serializable {
    /**
     * Created empty with the object, so the count starts at zero and enumerations are never null.
     */
    private Vector _levelFourInfoList = new Vector();

    public LevelFourInfoList() {
    }

    public void addLevelFourInfo(LevelFourInfo vLevelFourInfo) throws IndexOutOfBoundsException {
        this._levelFourInfoList.addElement(vLevelFourInfo);
    }

    /**
     * Inserts at the index and shifts later entries up. With [A, B], inserting C at index 1 gives
     * [A, C, B]; an index equal to the count appends.
     */
    public void addLevelFourInfo(int index, LevelFourInfo vLevelFourInfo) throws IndexOutOfBoundsException {
        this._levelFourInfoList.insertElementAt(vLevelFourInfo, index);
    }

    public Enumeration enumerateLevelFourInfo() {
        return this._levelFourInfoList.elements();
    }

    /**
     * Any index outside 0 to count minus one ends in an IndexOutOfBoundsException.
     */
    public LevelFourInfo getLevelFourInfo(int index) throws IndexOutOfBoundsException {
        if (index >= 0 && index <= this._levelFourInfoList.size()) {
            return (LevelFourInfo)this._levelFourInfoList.elementAt(index);
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Builds a fresh array in list order. Changing the array leaves the list alone, but the
     * entries are the same objects.
     */
    public LevelFourInfo[] getLevelFourInfo() {
        int size = this._levelFourInfoList.size();
        LevelFourInfo[] mArray = new LevelFourInfo[size];

        for(int index = 0; index < size; ++index) {
            mArray[index] = (LevelFourInfo)this._levelFourInfoList.elementAt(index);
        }

        return mArray;
    }

    public int getLevelFourInfoCount() {
        return this._levelFourInfoList.size();
    }

    public void removeAllLevelFourInfo() {
        this._levelFourInfoList.removeAllElements();
    }

    /**
     * An out-of-range index throws before anything is removed, so the list stays unchanged.
     */
    public LevelFourInfo removeLevelFourInfo(int index) {
        Object obj = this._levelFourInfoList.elementAt(index);
        this._levelFourInfoList.removeElementAt(index);
        return (LevelFourInfo)obj;
    }

    /**
     * Only replaces an existing slot and never grows the list; use addLevelFourInfo to append.
     */
    public void setLevelFourInfo(int index, LevelFourInfo vLevelFourInfo) throws IndexOutOfBoundsException {
        if (index >= 0 && index <= this._levelFourInfoList.size()) {
            this._levelFourInfoList.setElementAt(vLevelFourInfo, index);
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Clears the list first, then copies the array in order, so afterwards the list matches the
     * array exactly.
     */
    public void setLevelFourInfo(LevelFourInfo[] levelFourInfoArray) {
        this._levelFourInfoList.removeAllElements();

        for(int i = 0; i < levelFourInfoArray.length; ++i) {
            this._levelFourInfoList.addElement(levelFourInfoArray[i]);
        }

    }
}
