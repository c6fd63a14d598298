/*
 * Ordered list of DayInfo entries backed by one Vector, with indexed add, get, set and remove and
 * bulk copy to and from arrays. Entries are read back in the order they were inserted.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse109.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class DayInfos extends IBody implements Serializable {
	private Vector _dayInfoList = new Vector();

	public void addDayInfo(DayInfo vDayInfo) throws IndexOutOfBoundsException {
		_dayInfoList.addElement(vDayInfo);
	}

	/**
	 * Inserts at index and shifts later entries up one place; index may run from 0 to the current
	 * count.
	 */
	public void addDayInfo(int index, DayInfo vDayInfo) throws IndexOutOfBoundsException {
		_dayInfoList.insertElementAt(vDayInfo, index);
	}

	public Enumeration enumerateDayInfo() {
		return _dayInfoList.elements();
	}

	public DayInfo getDayInfo(int index) throws IndexOutOfBoundsException {
		if (index < 0 || index > _dayInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}
		return (DayInfo) _dayInfoList.elementAt(index);
	}

	/**
	 * Builds a new array sized to the current count, which is empty when the list is empty and
	 * holds the same DayInfo objects.
	 */
	public DayInfo[] getDayInfo() {
		int size = _dayInfoList.size();
		DayInfo[] mArray = new DayInfo[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (DayInfo) _dayInfoList.elementAt(index);
		}
		return mArray;
	}

	public int getDayInfoCount() {
		return _dayInfoList.size();
	}

	public void removeAllDayInfo() {
		_dayInfoList.removeAllElements();
	}

	public DayInfo removeDayInfo(int index) {
		Object obj = _dayInfoList.elementAt(index);
		_dayInfoList.removeElementAt(index);
		return (DayInfo) obj;
	}

	public void setDayInfo(int index, DayInfo vDayInfo) throws IndexOutOfBoundsException {
		if (index < 0 || index > _dayInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}
		_dayInfoList.setElementAt(vDayInfo, index);
	}

	public void setDayInfo(DayInfo[] dayInfoArray)
	{
		// Clears first, so the array replaces the old contents rather than appending to them; a
		// null array throws after the clear, leaving the list empty.
		_dayInfoList.removeAllElements();
		for (int i = 0; i < dayInfoArray.length; i++) {
			_dayInfoList.addElement(dayInfoArray[i]);
		}
	}
}
