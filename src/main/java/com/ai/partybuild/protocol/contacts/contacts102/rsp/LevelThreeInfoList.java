/*
 * Holds the LevelThreeInfo children of a LevelTwoInfo node in a Vector, preserving their order.
 * The constructor creates the Vector, so callers only ever see an empty or filled list, and every
 * accessor works on that one Vector.
 */
package com.ai.partybuild.protocol.contacts.contacts102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class LevelThreeInfoList extends IBody implements Serializable {

	private Vector<LevelThreeInfo> _levelThreeInfoList;

	public LevelThreeInfoList() {
		_levelThreeInfoList = new Vector<LevelThreeInfo>();
	}

	public void addLevelThreeInfo(LevelThreeInfo vLevelThreeInfo)
			throws java.lang.IndexOutOfBoundsException {
		_levelThreeInfoList.addElement(vLevelThreeInfo);
	}

	public void addLevelThreeInfo(int index, LevelThreeInfo vLevelThreeInfo)
			throws java.lang.IndexOutOfBoundsException {
		_levelThreeInfoList.insertElementAt(vLevelThreeInfo, index);
	}

	public Enumeration<LevelThreeInfo> enumerateLevelThreeInfo() {
		return _levelThreeInfoList.elements();
	}

	public LevelThreeInfo getLevelThreeInfo(int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _levelThreeInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (LevelThreeInfo) _levelThreeInfoList.elementAt(index);
	}

	public LevelThreeInfo[] getLevelThreeInfo() {
		int size = _levelThreeInfoList.size();
		LevelThreeInfo[] mArray = new LevelThreeInfo[size];
		// Copies element references one by one into a new array, which can then be changed without
		// touching the list.
		for (int index = 0; index < size; index++) {
			mArray[index] = (LevelThreeInfo) _levelThreeInfoList
					.elementAt(index);
		}
		return mArray;
	}

	public int getLevelThreeInfoCount() {
		return _levelThreeInfoList.size();
	}

	public void removeAllLevelThreeInfo() {
		_levelThreeInfoList.removeAllElements();
	}

	public LevelThreeInfo removeLevelThreeInfo(int index) {
		// Out-of-range indexes throw ArrayIndexOutOfBoundsException here, before anything is
		// removed.
		Object obj = _levelThreeInfoList.elementAt(index);
		_levelThreeInfoList.removeElementAt(index);
		return (LevelThreeInfo) obj;
	}

	public void setLevelThreeInfo(int index, LevelThreeInfo vLevelThreeInfo)
			throws java.lang.IndexOutOfBoundsException {
		if (index < 0 || index > _levelThreeInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}
		_levelThreeInfoList.setElementAt(vLevelThreeInfo, index);
	}

	public void setLevelThreeInfo(LevelThreeInfo[] levelThreeInfoArray) {

		// Old entries are dropped first, so the result holds exactly the array's elements, nulls
		// included.
		_levelThreeInfoList.removeAllElements();
		for (int i = 0; i < levelThreeInfoArray.length; i++) {
			_levelThreeInfoList.addElement(levelThreeInfoArray[i]);
		}
	}
}
