/*
 * Orders the LevelThreeOperatorInfo records of one level-three node in a Vector allocated by the
 * constructor. Single records are appended, inserted, replaced or removed by position, and the
 * whole content can be replaced from an array. Reads go by index, by count, through an enumeration
 * or as an array copy.
 */
package com.ai.partybuild.protocol.contacts.contacts102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class LevelThreeOperatorList extends IBody implements Serializable {

	private Vector<LevelThreeOperatorInfo> _levelThreeOperatorInfoList;

	public LevelThreeOperatorList() {
		_levelThreeOperatorInfoList = new Vector<LevelThreeOperatorInfo>();
	}

	public void addLevelThreeOperatorInfo(
			LevelThreeOperatorInfo vLevelThreeOperatorInfo)
			throws java.lang.IndexOutOfBoundsException {
		_levelThreeOperatorInfoList.addElement(vLevelThreeOperatorInfo);
	}

	public void addLevelThreeOperatorInfo(int index,
			LevelThreeOperatorInfo vLevelThreeOperatorInfo)
			throws java.lang.IndexOutOfBoundsException {
		// insertElementAt takes 0 through size. Inserting x at 1 into [a, b] gives [a, x, b],
		// while index 3 there throws ArrayIndexOutOfBoundsException.
		_levelThreeOperatorInfoList.insertElementAt(vLevelThreeOperatorInfo,
				index);
	}

	public Enumeration<LevelThreeOperatorInfo> enumerateLevelThreeOperatorInfo() {
		return _levelThreeOperatorInfoList.elements();
	}

	public LevelThreeOperatorInfo getLevelThreeOperatorInfo(int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _levelThreeOperatorInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return _levelThreeOperatorInfoList.elementAt(index);
	}

	public LevelThreeOperatorInfo[] getLevelThreeOperatorInfo() {
		int size = _levelThreeOperatorInfoList.size();
		// A fresh array sized to the current count, zero-length when the list is empty; it shares
		// the record objects with the list.
		LevelThreeOperatorInfo[] mArray = new LevelThreeOperatorInfo[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (LevelThreeOperatorInfo) _levelThreeOperatorInfoList
					.elementAt(index);
		}
		return mArray;
	}

	public int getLevelThreeOperatorInfoCount() {
		return _levelThreeOperatorInfoList.size();
	}

	public void removeAllLevelThreeOperatorInfo() {
		_levelThreeOperatorInfoList.removeAllElements();
	}

	public LevelThreeOperatorInfo removeLevelThreeOperatorInfo(int index) {
		Object obj = _levelThreeOperatorInfoList.elementAt(index);
		_levelThreeOperatorInfoList.removeElementAt(index);
		return (LevelThreeOperatorInfo) obj;
	}

	public void setLevelThreeOperatorInfo(int index,
			LevelThreeOperatorInfo vLevelThreeOperatorInfo)
			throws java.lang.IndexOutOfBoundsException {
		if (index < 0 || index > _levelThreeOperatorInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}

		_levelThreeOperatorInfoList.setElementAt(vLevelThreeOperatorInfo, index);
	}

	public void setLevelThreeOperatorInfo(
			LevelThreeOperatorInfo[] levelThreeOperatorInfoArray) {

		// Clearing precedes the loop, so a null argument leaves the list empty and then throws
		// NullPointerException.
		_levelThreeOperatorInfoList.removeAllElements();
		for (int i = 0; i < levelThreeOperatorInfoArray.length; i++) {
			_levelThreeOperatorInfoList
					.addElement(levelThreeOperatorInfoArray[i]);
		}
	}
}
