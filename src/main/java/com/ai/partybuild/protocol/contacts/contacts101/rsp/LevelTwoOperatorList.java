/*
 * Keeps the LevelTwoOperatorInfo records of one second-level entry in a private Vector, in
 * insertion order. Positional add, read, replace and remove calls, the array copy and the bulk
 * replace all act on that single vector, so each sees the effects of earlier calls.
 */
package com.ai.partybuild.protocol.contacts.contacts101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class LevelTwoOperatorList extends IBody implements Serializable {

	/**
	 * Created empty, so the count is 0 and the array copy is empty before any add.
	 */
	private Vector _levelTwoOperatorInfoList = new Vector();

	public LevelTwoOperatorList() {
	}

	public void addLevelTwoOperatorInfo(LevelTwoOperatorInfo vLevelTwoOperatorInfo)
			throws IndexOutOfBoundsException {
		_levelTwoOperatorInfoList.addElement(vLevelTwoOperatorInfo);
	}

	public void addLevelTwoOperatorInfo(int index, LevelTwoOperatorInfo vLevelTwoOperatorInfo)
			throws IndexOutOfBoundsException {
		// Shifts the record at index and later ones up by one; an index equal to the count
		// appends.
		_levelTwoOperatorInfoList.insertElementAt(vLevelTwoOperatorInfo, index);
	}

	public Enumeration enumerateLevelTwoOperatorInfo() {
		return _levelTwoOperatorInfoList.elements();
	}

	public LevelTwoOperatorInfo getLevelTwoOperatorInfo(int index)
			throws IndexOutOfBoundsException {
		// Negative indexes and ones above the count are refused here before Vector.elementAt
		// reads.
		if (index < 0 || index > _levelTwoOperatorInfoList.size())
			throw new IndexOutOfBoundsException();
		return ((LevelTwoOperatorInfo) _levelTwoOperatorInfoList.elementAt(index));
	}

	public LevelTwoOperatorInfo[] getLevelTwoOperatorInfo() {
		int size = _levelTwoOperatorInfoList.size();
		// The array is sized to the current count and filled in list order; it holds the same
		// record objects, not copies.
		LevelTwoOperatorInfo[] mArray = new LevelTwoOperatorInfo[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = ((LevelTwoOperatorInfo) _levelTwoOperatorInfoList
					.elementAt(index));
		}
		return mArray;
	}

	public int getLevelTwoOperatorInfoCount() {
		return _levelTwoOperatorInfoList.size();
	}

	public void removeAllLevelTwoOperatorInfo() {
		_levelTwoOperatorInfoList.removeAllElements();
		return;
	}

	public LevelTwoOperatorInfo removeLevelTwoOperatorInfo(int index) {
		// Read first so the removed record can be returned; later records move down one place.
		Object obj = _levelTwoOperatorInfoList.elementAt(index);
		_levelTwoOperatorInfoList.removeElementAt(index);
		return (LevelTwoOperatorInfo) obj;
	}

	public void setLevelTwoOperatorInfo(int index, LevelTwoOperatorInfo vLevelTwoOperatorInfo)
			throws IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _levelTwoOperatorInfoList.size())
			throw new IndexOutOfBoundsException();
		_levelTwoOperatorInfoList.setElementAt(vLevelTwoOperatorInfo, index);
	}

	public void setLevelTwoOperatorInfo(LevelTwoOperatorInfo[] levelTwoOperatorInfoArray) {
		// Remove all elements
		_levelTwoOperatorInfoList.removeAllElements();
		for (int i = 0; i < levelTwoOperatorInfoArray.length; i++) {
			_levelTwoOperatorInfoList.addElement(levelTwoOperatorInfoArray[i]);
		}
	}

}
