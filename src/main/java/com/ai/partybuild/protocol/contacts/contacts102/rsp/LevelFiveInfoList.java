/*
 * Keeps the LevelFiveInfo entries under one fourth-level entry in a private Vector, in insertion
 * order. All positional operations, the array copy and the bulk replace act on that vector, and
 * only typed methods add to it, so each cast on read succeeds.
 */
package com.ai.partybuild.protocol.contacts.contacts102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class LevelFiveInfoList extends IBody implements Serializable {

	private Vector _levelFiveInfoList = new Vector();

	public LevelFiveInfoList() {
	}

	public void addLevelFiveInfo(LevelFiveInfo vLevelFiveInfo)
			throws IndexOutOfBoundsException {
		_levelFiveInfoList.addElement(vLevelFiveInfo);
	}

	public void addLevelFiveInfo(int index, LevelFiveInfo vLevelFiveInfo)
			throws IndexOutOfBoundsException {
		// Inserting at index pushes the entry there and later ones up one slot, e.g. inserting X
		// at 1 into [A, B] gives [A, X, B].
		_levelFiveInfoList.insertElementAt(vLevelFiveInfo, index);
	}

	public Enumeration enumerateLevelFiveInfo() {
		return _levelFiveInfoList.elements();
	}

	public LevelFiveInfo getLevelFiveInfo(int index)
			throws IndexOutOfBoundsException {
		// Rejects negative indexes and ones above the count; Vector.elementAt guards the read too.
		if (index < 0 || index > _levelFiveInfoList.size())
			throw new IndexOutOfBoundsException();
		return ((LevelFiveInfo) _levelFiveInfoList.elementAt(index));
	}

	public LevelFiveInfo[] getLevelFiveInfo() {
		int size = _levelFiveInfoList.size();
		LevelFiveInfo[] mArray = new LevelFiveInfo[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = ((LevelFiveInfo) _levelFiveInfoList
					.elementAt(index));
		}
		return mArray;
	}

	public int getLevelFiveInfoCount() {
		return _levelFiveInfoList.size();
	}

	public void removeAllLevelFiveInfo() {
		_levelFiveInfoList.removeAllElements();
		return;
	}

	public LevelFiveInfo removeLevelFiveInfo(int index) {
		Object obj = _levelFiveInfoList.elementAt(index);
		// Removal shifts later entries down, so any index taken before this call is off by one for
		// entries after it.
		_levelFiveInfoList.removeElementAt(index);
		return (LevelFiveInfo) obj;
	}

	public void setLevelFiveInfo(int index, LevelFiveInfo vLevelFiveInfo)
			throws IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _levelFiveInfoList.size())
			throw new IndexOutOfBoundsException();
		_levelFiveInfoList.setElementAt(vLevelFiveInfo, index);
	}

	/**
	 * Clears the list first, so afterwards it holds exactly the array's entries in array order; an
	 * empty array empties it.
	 */
	public void setLevelFiveInfo(LevelFiveInfo[] levelFiveInfoArray) {
		// Remove all elements
		_levelFiveInfoList.removeAllElements();
		for (int i = 0; i < levelFiveInfoArray.length; i++) {
			_levelFiveInfoList.addElement(levelFiveInfoArray[i]);
		}
	}

}
