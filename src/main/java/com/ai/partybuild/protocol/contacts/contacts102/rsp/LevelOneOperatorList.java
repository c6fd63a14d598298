/*
 * An ordered, index-addressed collection of LevelOneOperatorInfo entries, backed by a Vector that
 * the constructor creates, so it is empty rather than null before use. Entries go in by append,
 * insert or positional replace, or all at once from an array. They come out by index, by count,
 * through a live enumeration or as a new array.
 */
package com.ai.partybuild.protocol.contacts.contacts102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class LevelOneOperatorList extends IBody implements Serializable {

	private Vector<LevelOneOperatorInfo> _levelOneOperatorInfoList;

	public LevelOneOperatorList() {
		_levelOneOperatorInfoList = new Vector<LevelOneOperatorInfo>();
	}

	public void addLevelOneOperatorInfo(
			LevelOneOperatorInfo vLevelOneOperatorInfo)
			throws java.lang.IndexOutOfBoundsException {
		_levelOneOperatorInfoList.addElement(vLevelOneOperatorInfo);
	}

	public void addLevelOneOperatorInfo(int index,
			LevelOneOperatorInfo vLevelOneOperatorInfo)
			throws java.lang.IndexOutOfBoundsException {
		_levelOneOperatorInfoList.insertElementAt(vLevelOneOperatorInfo, index);
	}

	public Enumeration<LevelOneOperatorInfo> enumerateLevelOneOperatorInfo() {
		// The enumeration reads the Vector directly rather than a copy, so entries added or
		// removed while iterating are seen by it.
		return _levelOneOperatorInfoList.elements();
	}

	public LevelOneOperatorInfo getLevelOneOperatorInfo(int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _levelOneOperatorInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (LevelOneOperatorInfo) _levelOneOperatorInfoList
				.elementAt(index);
	}

	public LevelOneOperatorInfo[] getLevelOneOperatorInfo() {
		int size = _levelOneOperatorInfoList.size();
		LevelOneOperatorInfo[] mArray = new LevelOneOperatorInfo[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (LevelOneOperatorInfo) _levelOneOperatorInfoList
					.elementAt(index);
		}
		return mArray;
	}

	public int getLevelOneOperatorInfoCount() {
		return _levelOneOperatorInfoList.size();
	}

	public void removeAllLevelOneOperatorInfo() {
		_levelOneOperatorInfoList.removeAllElements();
	}

	public LevelOneOperatorInfo removeLevelOneOperatorInfo(int index) {
		// Fetching before removing lets the removed entry be returned; later entries shift down by
		// one place.
		Object obj = _levelOneOperatorInfoList.elementAt(index);
		_levelOneOperatorInfoList.removeElementAt(index);
		return (LevelOneOperatorInfo) obj;
	}

	public void setLevelOneOperatorInfo(int index,
			LevelOneOperatorInfo vLevelOneOperatorInfo)
			throws java.lang.IndexOutOfBoundsException {
		// An index equal to size passes here, and setElementAt then throws
		// ArrayIndexOutOfBoundsException. With 2 entries, only 0 and 1 can be replaced, and this
		// method never grows the list.
		if (index < 0 || index > _levelOneOperatorInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}

		_levelOneOperatorInfoList.setElementAt(vLevelOneOperatorInfo, index);
	}

	public void setLevelOneOperatorInfo(
			LevelOneOperatorInfo[] levelOneOperatorInfoArray) {

		_levelOneOperatorInfoList.removeAllElements();
		for (int i = 0; i < levelOneOperatorInfoArray.length; i++) {
			_levelOneOperatorInfoList.addElement(levelOneOperatorInfoArray[i]);
		}
	}

}
