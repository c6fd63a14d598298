/*
 * Stores the ordered LevelThirdInfos entries in a raw Vector, with positional insert, indexed
 * read, replace and remove, and whole-array transfer. Since every add and set takes a
 * LevelThirdInfos, the casts on the way out always succeed; null elements can be held.
 */
package com.ai.partybuild.protocol.contacts.contacts101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class LevelThirdInfoList extends IBody implements Serializable {
    /**
     * Begins empty at construction, so callers can add entries without creating the list first.
     */
    private Vector _levelThirdInfosList = new Vector();

    public LevelThirdInfoList() {
    }

    public void addLevelThirdInfos(LevelThirdInfos vLevelThirdInfos) throws IndexOutOfBoundsException {
        this._levelThirdInfosList.addElement(vLevelThirdInfos);
    }

    /**
     * Later entries move up one place: [P, Q] with R at index 1 becomes [P, R, Q]. An index equal
     * to the count appends.
     */
    public void addLevelThirdInfos(int index, LevelThirdInfos vLevelThirdInfos) throws IndexOutOfBoundsException {
        this._levelThirdInfosList.insertElementAt(vLevelThirdInfos, index);
    }

    public Enumeration enumerateLevelThirdInfos() {
        return this._levelThirdInfosList.elements();
    }

    /**
     * Indices outside 0 to count minus one produce an IndexOutOfBoundsException.
     */
    public LevelThirdInfos getLevelThirdInfos(int index) throws IndexOutOfBoundsException {
        if (index >= 0 && index <= this._levelThirdInfosList.size()) {
            return (LevelThirdInfos)this._levelThirdInfosList.elementAt(index);
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Snapshot array in insertion order. Resizing the list afterwards does not affect it, but the
     * element objects are shared.
     */
    public LevelThirdInfos[] getLevelThirdInfos() {
        int size = this._levelThirdInfosList.size();
        LevelThirdInfos[] mArray = new LevelThirdInfos[size];

        for(int index = 0; index < size; ++index) {
            mArray[index] = (LevelThirdInfos)this._levelThirdInfosList.elementAt(index);
        }

        return mArray;
    }

    public int getLevelThirdInfosCount() {
        return this._levelThirdInfosList.size();
    }

    public void removeAllLevelThirdInfos() {
        this._levelThirdInfosList.removeAllElements();
    }

    /**
     * The element is fetched before removal, so an invalid index throws without altering the list.
     */
    public LevelThirdInfos removeLevelThirdInfos(int index) {
        Object obj = this._levelThirdInfosList.elementAt(index);
        this._levelThirdInfosList.removeElementAt(index);
        return (LevelThirdInfos)obj;
    }

    /**
     * Swaps the entry at an existing index only; growing the list is done with addLevelThirdInfos.
     */
    public void setLevelThirdInfos(int index, LevelThirdInfos vLevelThirdInfos) throws IndexOutOfBoundsException {
        if (index >= 0 && index <= this._levelThirdInfosList.size()) {
            this._levelThirdInfosList.setElementAt(vLevelThirdInfos, index);
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Drops all current entries before copying the array, so the list mirrors the array
     * afterwards.
     */
    public void setLevelThirdInfos(LevelThirdInfos[] levelThirdInfosArray) {
        this._levelThirdInfosList.removeAllElements();

        for(int i = 0; i < levelThirdInfosArray.length; ++i) {
            this._levelThirdInfosList.addElement(levelThirdInfosArray[i]);
        }

    }
}
