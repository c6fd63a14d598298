/*
 * Keeps the LevelFourInfo entries of a contacts102 response in a private Vector, in insertion
 * order. Every operation acts on that vector, and only the typed add and set methods put elements
 * in, so the casts on read hold.
 */
package com.ai.partybuild.protocol.contacts.contacts102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class LevelFourInfoList extends IBody implements Serializable {

	private Vector _levelFourInfoList = new Vector();

	public LevelFourInfoList() {
	}

	public void addLevelFourInfo(LevelFourInfo vLevelFourInfo)
			throws IndexOutOfBoundsException {
		_levelFourInfoList.addElement(vLevelFourInfo);
	}

	public void addLevelFourInfo(int index, LevelFourInfo vLevelFourInfo)
			throws IndexOutOfBoundsException {
		// Later entries shift up one place; an index equal to the count appends, e.g. inserting X
		// at 2 into [A, B] gives [A, B, X].
		_levelFourInfoList.insertElementAt(vLevelFourInfo, index);
	}

	public Enumeration enumerateLevelFourInfo() {
		return _levelFourInfoList.elements();
	}

	public LevelFourInfo getLevelFourInfo(int index)
			throws IndexOutOfBoundsException {
		// Negative indexes and ones above the count fail here; Vector.elementAt checks the read
		// too.
		if (index < 0 || index > _levelFourInfoList.size())
			throw new IndexOutOfBoundsException();
		return ((LevelFourInfo) _levelFourInfoList.elementAt(index));
	}

	public LevelFourInfo[] getLevelFourInfo() {
		int size = _levelFourInfoList.size();
		LevelFourInfo[] mArray = new LevelFourInfo[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = ((LevelFourInfo) _levelFourInfoList
					.elementAt(index));
		}
		return mArray;
	}

	public int getLevelFourInfoCount() {
		return _levelFourInfoList.size();
	}

	public void removeAllLevelFourInfo() {
		_levelFourInfoList.removeAllElements();
		return;
	}

	public LevelFourInfo removeLevelFourInfo(int index) {
		// Read before removal so the entry can be returned; entries after it move down one place.
		Object obj = _levelFourInfoList.elementAt(index);
		_levelFourInfoList.removeElementAt(index);
		return (LevelFourInfo) obj;
	}

	public void setLevelFourInfo(int index, LevelFourInfo vLevelFourInfo)
			throws IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _levelFourInfoList.size())
			throw new IndexOutOfBoundsException();
		_levelFourInfoList.setElementAt(vLevelFourInfo, index);
	}

	/**
	 * Clearing first makes the array the complete new content, in array order.
	 */
	public void setLevelFourInfo(LevelFourInfo[] levelFourInfoArray) {
		// Remove all elements
		_levelFourInfoList.removeAllElements();
		for (int i = 0; i < levelFourInfoArray.length; i++) {
			_levelFourInfoList.addElement(levelFourInfoArray[i]);
		}
	}

}
