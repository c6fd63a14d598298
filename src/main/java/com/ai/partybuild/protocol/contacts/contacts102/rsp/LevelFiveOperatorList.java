/*
 * Keeps the LevelFiveOperatorInfo records of one fifth-level entry in a private Vector. Appends,
 * inserts, positional reads, replacements and removals all go through that one vector, and the
 * whole content can be read out as an array or replaced from one.
 */
package com.ai.partybuild.protocol.contacts.contacts102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class LevelFiveOperatorList extends IBody implements Serializable {

	/**
	 * Starts empty, not null, so a fresh list reports a count of 0 and yields an empty array.
	 */
	private Vector _levelFiveOperatorInfoList = new Vector();

	public LevelFiveOperatorList() {
	}

	public void addLevelFiveOperatorInfo(LevelFiveOperatorInfo vLevelFiveOperatorInfo)
			throws IndexOutOfBoundsException {
		_levelFiveOperatorInfoList.addElement(vLevelFiveOperatorInfo);
	}

	public void addLevelFiveOperatorInfo(int index, LevelFiveOperatorInfo vLevelFiveOperatorInfo)
			throws IndexOutOfBoundsException {
		_levelFiveOperatorInfoList.insertElementAt(vLevelFiveOperatorInfo, index);
	}

	public Enumeration enumerateLevelFiveOperatorInfo() {
		// The enumeration runs over this list's own vector rather than a snapshot.
		return _levelFiveOperatorInfoList.elements();
	}

	public LevelFiveOperatorInfo getLevelFiveOperatorInfo(int index)
			throws IndexOutOfBoundsException {
		if (index < 0 || index > _levelFiveOperatorInfoList.size())
			throw new IndexOutOfBoundsException();
		return ((LevelFiveOperatorInfo) _levelFiveOperatorInfoList.elementAt(index));
	}

	public LevelFiveOperatorInfo[] getLevelFiveOperatorInfo() {
		int size = _levelFiveOperatorInfoList.size();
		// Copies references in list order into an array sized to the count, so changing array
		// slots leaves the list as it was.
		LevelFiveOperatorInfo[] mArray = new LevelFiveOperatorInfo[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = ((LevelFiveOperatorInfo) _levelFiveOperatorInfoList
					.elementAt(index));
		}
		return mArray;
	}

	public int getLevelFiveOperatorInfoCount() {
		return _levelFiveOperatorInfoList.size();
	}

	public void removeAllLevelFiveOperatorInfo() {
		_levelFiveOperatorInfoList.removeAllElements();
		return;
	}

	public LevelFiveOperatorInfo removeLevelFiveOperatorInfo(int index) {
		Object obj = _levelFiveOperatorInfoList.elementAt(index);
		// The record is fetched before removal so it can be returned; removing index 0 from [A, B]
		// returns A and leaves [B].
		_levelFiveOperatorInfoList.removeElementAt(index);
		return (LevelFiveOperatorInfo) obj;
	}

	public void setLevelFiveOperatorInfo(int index, LevelFiveOperatorInfo vLevelFiveOperatorInfo)
			throws IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _levelFiveOperatorInfoList.size())
			throw new IndexOutOfBoundsException();
		// Overwrites the slot in place; the count does not change.
		_levelFiveOperatorInfoList.setElementAt(vLevelFiveOperatorInfo, index);
	}

	public void setLevelFiveOperatorInfo(LevelFiveOperatorInfo[] levelFiveOperatorInfoArray) {
		// Remove all elements
		_levelFiveOperatorInfoList.removeAllElements();
		for (int i = 0; i < levelFiveOperatorInfoArray.length; i++) {
			_levelFiveOperatorInfoList.addElement(levelFiveOperatorInfoArray[i]);
		}
	}

}
