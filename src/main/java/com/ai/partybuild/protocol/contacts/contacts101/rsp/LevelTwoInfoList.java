/*
 * Keeps the LevelTwoInfo entries of a response in one private Vector, in insertion order. Every
 * add, read, replace and removal goes through that vector, and only typed methods put elements in,
 * so the casts on read hold.
 */
package com.ai.partybuild.protocol.contacts.contacts101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class LevelTwoInfoList extends IBody implements Serializable {

	private Vector _levelTwoInfoList = new Vector();

	public LevelTwoInfoList() {
	}

	public void addLevelTwoInfo(LevelTwoInfo vLevelTwoInfo)
			throws IndexOutOfBoundsException {
		_levelTwoInfoList.addElement(vLevelTwoInfo);
	}

	public void addLevelTwoInfo(int index, LevelTwoInfo vLevelTwoInfo)
			throws IndexOutOfBoundsException {
		// Later entries shift up one place; index may equal the count to append, e.g. inserting X
		// at 0 into [A, B] gives [X, A, B].
		_levelTwoInfoList.insertElementAt(vLevelTwoInfo, index);
	}

	public Enumeration enumerateLevelTwoInfo() {
		return _levelTwoInfoList.elements();
	}

	public LevelTwoInfo getLevelTwoInfo(int index)
			throws IndexOutOfBoundsException {
		// Negative indexes and ones above the count fail here; Vector.elementAt checks the read as
		// well.
		if (index < 0 || index > _levelTwoInfoList.size())
			throw new IndexOutOfBoundsException();
		return ((LevelTwoInfo) _levelTwoInfoList.elementAt(index));
	}

	public LevelTwoInfo[] getLevelTwoInfo() {
		int size = _levelTwoInfoList.size();
		LevelTwoInfo[] mArray = new LevelTwoInfo[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = ((LevelTwoInfo) _levelTwoInfoList
					.elementAt(index));
		}
		return mArray;
	}

	public int getLevelTwoInfoCount() {
		return _levelTwoInfoList.size();
	}

	public void removeAllLevelTwoInfo() {
		_levelTwoInfoList.removeAllElements();
		return;
	}

	public LevelTwoInfo removeLevelTwoInfo(int index) {
		// The entry is read before removal so it can be returned; removing index 1 from [A, B, C]
		// returns B and leaves [A, C].
		Object obj = _levelTwoInfoList.elementAt(index);
		_levelTwoInfoList.removeElementAt(index);
		return (LevelTwoInfo) obj;
	}

	public void setLevelTwoInfo(int index, LevelTwoInfo vLevelTwoInfo)
			throws IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _levelTwoInfoList.size())
			throw new IndexOutOfBoundsException();
		_levelTwoInfoList.setElementAt(vLevelTwoInfo, index);
	}

	/**
	 * The list is cleared first, so the array's entries replace the old ones, in array order.
	 */
	public void setLevelTwoInfo(LevelTwoInfo[] levelTwoInfoArray) {
		// Remove all elements
		_levelTwoInfoList.removeAllElements();
		for (int i = 0; i < levelTwoInfoArray.length; i++) {
			_levelTwoInfoList.addElement(levelTwoInfoArray[i]);
		}
	}

}
