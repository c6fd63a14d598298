/*
 * Keeps an ordered, growable list of LevelTwoOperatorInfo entries in one Vector that is created in
 * the constructor and only ever cleared, never replaced. Entries can be added, inserted, replaced
 * or removed by position. They can be read one at a time, as a fresh array or through an
 * enumeration of the Vector itself, and the whole content can be swapped for an array.
 */
package com.ai.partybuild.protocol.contacts.contacts102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class LevelTwoOperatorList extends IBody implements Serializable {

	// Field
	private Vector _levelTwoOperatorInfoList;

	// Construct
	public LevelTwoOperatorList() {
		this._levelTwoOperatorInfoList = new Vector();
	}// LevelTwoOperatorList

	// Method
	public void addLevelTwoOperatorInfo(LevelTwoOperatorInfo vLevelTwoOperatorInfo) throws IndexOutOfBoundsException {
		this._levelTwoOperatorInfoList.addElement(vLevelTwoOperatorInfo);

	}// addLevelTwoOperatorInfo

	/**
	 * Shifts later entries up by one; index may equal the count to append, e.g. index 2 on a
	 * two-entry list adds a third.
	 */
	public void addLevelTwoOperatorInfo(int index,
			LevelTwoOperatorInfo vLevelTwoOperatorInfo) throws IndexOutOfBoundsException {
		this._levelTwoOperatorInfoList.insertElementAt(vLevelTwoOperatorInfo, index);

	}// addLevelTwoOperatorInfo

	public Enumeration enumerateLevelTwoOperatorInfo() {
		return this._levelTwoOperatorInfoList.elements();
	}// enumerateLevelTwoOperatorInfo

	/**
	 * Negative indexes fail this check; an index equal to the count passes it but Vector.elementAt
	 * then throws, so only 0 to count-1 succeed.
	 */
	public LevelTwoOperatorInfo getLevelTwoOperatorInfo(int index)
			throws IndexOutOfBoundsException {
		if (index < 0 || index > _levelTwoOperatorInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (LevelTwoOperatorInfo) _levelTwoOperatorInfoList.elementAt(index);
	}// getLevelTwoOperatorInfo

	/**
	 * Builds a new array on each call holding the same entry references; an empty list gives a
	 * zero-length array.
	 */
	public LevelTwoOperatorInfo[] getLevelTwoOperatorInfo() {
		int size = _levelTwoOperatorInfoList.size();
		LevelTwoOperatorInfo[] mArray = new LevelTwoOperatorInfo[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (LevelTwoOperatorInfo) _levelTwoOperatorInfoList.elementAt(index);
		}
		return mArray;
	}// getLevelTwoOperatorInfo

	public int getLevelTwoOperatorInfoCount() {
		return this._levelTwoOperatorInfoList.size();
	}// getLevelTwoOperatorInfoCount

	public void removeAllLevelTwoOperatorInfo() {
		this._levelTwoOperatorInfoList.removeAllElements();
	}// removeAllLevelTwoOperatorInfo

	public LevelTwoOperatorInfo removeLevelTwoOperatorInfo(int index) {
		Object obj = this._levelTwoOperatorInfoList.elementAt(index);
		this._levelTwoOperatorInfoList.removeElementAt(index);
		return (LevelTwoOperatorInfo) obj;

	}// removeLevelTwoOperatorInfo

	public void setLevelTwoOperatorInfo(int index,
			LevelTwoOperatorInfo vLevelTwoOperatorInfo) throws IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _levelTwoOperatorInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}
		this._levelTwoOperatorInfoList.setElementAt(vLevelTwoOperatorInfo, index);

	}// setLevelTwoOperatorInfo

	/**
	 * Clears before copying, so a null array throws with the list already empty.
	 */
	public void setLevelTwoOperatorInfo(LevelTwoOperatorInfo[] LevelTwoOperatorInfoArray) {
		// -- copy array
		_levelTwoOperatorInfoList.removeAllElements();
		for (int i = 0; i < LevelTwoOperatorInfoArray.length; i++) {
			_levelTwoOperatorInfoList.addElement(LevelTwoOperatorInfoArray[i]);
		}
	}// setLevelTwoOperatorInfo

}// LevelTwoOperatorList
