/*
 * An ordered, Vector-backed list of LevelTwoInfo nodes. Each node carries its own
 * LevelThreeInfoList, so walking this list and then each node's children visits the level-two and
 * level-three entries. The constructor allocates the Vector. Entries are added, inserted,
 * replaced, removed or bulk-replaced from an array, and read by index, by count, through an
 * enumeration or as an array copy.
 */
package com.ai.partybuild.protocol.contacts.contacts102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class LevelTwoInfoList extends IBody implements Serializable  {
    
	private Vector<LevelTwoInfo> _levelTwoInfoList;

    public LevelTwoInfoList() {
      _levelTwoInfoList = new Vector<LevelTwoInfo>();
    }

    public void addLevelTwoInfo(
	LevelTwoInfo vLevelTwoInfo)
        throws java.lang.IndexOutOfBoundsException {
        // addElement does not check indexes, so this append does not throw the declared exception;
        // null entries are stored as well.
        _levelTwoInfoList.addElement(vLevelTwoInfo);
    }

    public void addLevelTwoInfo(
	int index,
	LevelTwoInfo vLevelTwoInfo)
        throws java.lang.IndexOutOfBoundsException {
        _levelTwoInfoList.insertElementAt(vLevelTwoInfo, index);
    }

    public Enumeration<LevelTwoInfo> enumerateLevelTwoInfo() {
      return _levelTwoInfoList.elements();
    }

    public LevelTwoInfo getLevelTwoInfo(int index)
        throws java.lang.IndexOutOfBoundsException {
	// check bounds for index
        if (index < 0 || index > _levelTwoInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }

        return (LevelTwoInfo) _levelTwoInfoList.elementAt(index);
    }

    public LevelTwoInfo[] getLevelTwoInfo() {
        int size = _levelTwoInfoList.size();
        LevelTwoInfo[] mArray = new LevelTwoInfo[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (LevelTwoInfo) _levelTwoInfoList.elementAt(index);
        }
        return mArray;
    }

    public int getLevelTwoInfoCount() {
        return _levelTwoInfoList.size();
    }

    public void removeAllLevelTwoInfo() {
        _levelTwoInfoList.removeAllElements();
    }

    /**
     * Reading first lets the removed node be returned; any nodes after it shift down one place.
     */
    public LevelTwoInfo removeLevelTwoInfo(int index) {
        Object obj = _levelTwoInfoList.elementAt(index);
        _levelTwoInfoList.removeElementAt(index);
        return (LevelTwoInfo) obj;
    }

    public void setLevelTwoInfo(
	int index,
	LevelTwoInfo vLevelTwoInfo)
        throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > _levelTwoInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }

        _levelTwoInfoList.setElementAt(vLevelTwoInfo, index);
    }

    public void setLevelTwoInfo(
	LevelTwoInfo[] levelTwoInfoArray) {

        _levelTwoInfoList.removeAllElements();
        for (int i = 0; i < levelTwoInfoArray.length; i++) {
            _levelTwoInfoList.addElement(levelTwoInfoArray[i]);
        }
    }
}
