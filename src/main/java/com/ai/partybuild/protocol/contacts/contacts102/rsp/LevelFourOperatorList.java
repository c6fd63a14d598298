/*
 * Keeps LevelFourOperatorInfo entries in insertion order in a Vector that the constructor creates,
 * so the list is never null, only empty. Callers add, insert, replace or remove single entries by
 * index, or replace the whole content from an array. They read it back by index, by count, through
 * a live enumeration or as an array copy.
 */
package com.ai.partybuild.protocol.contacts.contacts102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class LevelFourOperatorList extends IBody implements Serializable {

	private Vector<LevelFourOperatorInfo> _levelFourOperatorInfoList;

	public LevelFourOperatorList() {
		_levelFourOperatorInfoList = new Vector<LevelFourOperatorInfo>();
	}

	public void addLevelFourOperatorInfo(
			LevelFourOperatorInfo vLevelFourOperatorInfo)
			throws java.lang.IndexOutOfBoundsException {
		_levelFourOperatorInfoList.addElement(vLevelFourOperatorInfo);
	}

	public void addLevelFourOperatorInfo(int index,
			LevelFourOperatorInfo vLevelFourOperatorInfo)
			throws java.lang.IndexOutOfBoundsException {
		// insertElementAt accepts 0 to size inclusive, where size appends. Any other index throws
		// ArrayIndexOutOfBoundsException and leaves the list unchanged.
		_levelFourOperatorInfoList.insertElementAt(vLevelFourOperatorInfo,
				index);
	}

	public Enumeration<LevelFourOperatorInfo> enumerateLevelFourOperatorInfo() {
		return _levelFourOperatorInfoList.elements();
	}

	public LevelFourOperatorInfo getLevelFourOperatorInfo(int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _levelFourOperatorInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (LevelFourOperatorInfo) _levelFourOperatorInfoList
				.elementAt(index);
	}

	public LevelFourOperatorInfo[] getLevelFourOperatorInfo() {
		int size = _levelFourOperatorInfoList.size();
		// Each call builds a new array holding the same entry objects; it is zero-length when the
		// list is empty.
		LevelFourOperatorInfo[] mArray = new LevelFourOperatorInfo[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (LevelFourOperatorInfo) _levelFourOperatorInfoList
					.elementAt(index);
		}
		return mArray;
	}

	public int getLevelFourOperatorInfoCount() {
		return _levelFourOperatorInfoList.size();
	}

	public void removeAllLevelFourOperatorInfo() {
		_levelFourOperatorInfoList.removeAllElements();
	}

	public LevelFourOperatorInfo removeLevelFourOperatorInfo(int index) {
		Object obj = _levelFourOperatorInfoList.elementAt(index);
		_levelFourOperatorInfoList.removeElementAt(index);
		return (LevelFourOperatorInfo) obj;
	}

	public void setLevelFourOperatorInfo(int index,
			LevelFourOperatorInfo vLevelFourOperatorInfo)
			throws java.lang.IndexOutOfBoundsException {
		if (index < 0 || index > _levelFourOperatorInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}

		_levelFourOperatorInfoList.setElementAt(vLevelFourOperatorInfo, index);
	}

	public void setLevelFourOperatorInfo(
			LevelFourOperatorInfo[] levelFourOperatorInfoArray) {

		// Clearing comes first, so a null array throws NullPointerException after the old entries
		// are already gone.
		_levelFourOperatorInfoList.removeAllElements();
		for (int i = 0; i < levelFourOperatorInfoArray.length; i++) {
			_levelFourOperatorInfoList.addElement(levelFourOperatorInfoArray[i]);
		}
	}
}
