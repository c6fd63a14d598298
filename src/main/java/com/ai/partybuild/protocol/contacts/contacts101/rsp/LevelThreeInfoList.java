/*
 * Holds the ordered LevelThreeInfo nodes in a raw Vector and gives indexed insert, read, replace
 * and remove, plus copying to and from arrays. Each method that stores an element takes a
 * LevelThreeInfo, so the casts on read cannot fail; null nodes are permitted.
 */
package com.ai.partybuild.protocol.contacts.contacts101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class LevelThreeInfoList extends IBody implements Serializable {

    /**
     * Assigned in the constructor, so it is non-null for every instance built through it.
     */
    private Vector _levelThreeInfoList;


    public LevelThreeInfoList() {
        this._levelThreeInfoList = new Vector();
    }

    public void addLevelThreeInfo(LevelThreeInfo vLevelThreeInfo) throws IndexOutOfBoundsException {
        this._levelThreeInfoList.addElement(vLevelThreeInfo);
    }

    /**
     * Shifts the node at the index and those after it one slot right: [N1, N2] with N3 at index 0
     * gives [N3, N1, N2].
     */
    public void addLevelThreeInfo(int index, LevelThreeInfo vLevelThreeInfo) throws IndexOutOfBoundsException {
        this._levelThreeInfoList.insertElementAt(vLevelThreeInfo, index);
    }

    public Enumeration enumerateLevelThreeInfo() {
        return this._levelThreeInfoList.elements();
    }

    /**
     * An index outside 0 to count minus one ends in an IndexOutOfBoundsException.
     */
    public LevelThreeInfo getLevelThreeInfo(int index) throws IndexOutOfBoundsException {
        if (index >= 0 && index <= this._levelThreeInfoList.size()) {
            return (LevelThreeInfo)this._levelThreeInfoList.elementAt(index);
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Fresh array sized to the current count. The list and the array share node objects but not
     * structure.
     */
    public LevelThreeInfo[] getLevelThreeInfo() {
        int size = this._levelThreeInfoList.size();
        LevelThreeInfo[] mArray = new LevelThreeInfo[size];

        for(int index = 0; index < size; ++index) {
            mArray[index] = (LevelThreeInfo)this._levelThreeInfoList.elementAt(index);
        }

        return mArray;
    }

    public int getLevelThreeInfoCount() {
        return this._levelThreeInfoList.size();
    }

    public void removeAllLevelThreeInfo() {
        this._levelThreeInfoList.removeAllElements();
    }

    /**
     * Reads the node before removing it, so an out-of-range index throws and leaves the list
     * intact.
     */
    public LevelThreeInfo removeLevelThreeInfo(int index) {
        Object obj = this._levelThreeInfoList.elementAt(index);
        this._levelThreeInfoList.removeElementAt(index);
        return (LevelThreeInfo)obj;
    }

    /**
     * Replaces an existing node only; adding past the end requires addLevelThreeInfo.
     */
    public void setLevelThreeInfo(int index, LevelThreeInfo vLevelThreeInfo) throws IndexOutOfBoundsException {
        if (index >= 0 && index <= this._levelThreeInfoList.size()) {
            this._levelThreeInfoList.setElementAt(vLevelThreeInfo, index);
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Clears before copying, so the list holds exactly the array's nodes in the array's order.
     */
    public void setLevelThreeInfo(LevelThreeInfo[] levelThreeInfoArray) {
        this._levelThreeInfoList.removeAllElements();

        for(int i = 0; i < levelThreeInfoArray.length; ++i) {
            this._levelThreeInfoList.addElement(levelThreeInfoArray[i]);
        }

    }
}
