/*
 * Ordered, growable collection of AdviceInfo records carried by the matters104 Response, itself an
 * IBody. One Vector stores the records, and every add, insert, get, set and remove method acts on
 * it, so getAdviceInfo() and enumerateAdviceInfo() return records in insertion order.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters104.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Vector;

public class AdviceList extends IBody implements Serializable  {

	/**
	 * Raw Vector, so reads cast to AdviceInfo; it is created with the object and never reassigned,
	 * so the list is never null even when no records were added.
	 */
	private Vector _adviceInfoList = new Vector();

	public void addAdviceInfo(AdviceInfo vAdviceInfo)
			throws IndexOutOfBoundsException {
		this._adviceInfoList.addElement(vAdviceInfo);
	}

	public void addAdviceInfo(int index, AdviceInfo vAdviceInfo)
			throws IndexOutOfBoundsException {
		// Inserting shifts later records up by one: inserting at 2 into [a, b, c] gives [a, b,
		// new, c].
		this._adviceInfoList.insertElementAt(vAdviceInfo, index);
	}

	public java.util.Enumeration enumerateAdviceInfo() {
		return this._adviceInfoList.elements();
	}

	public AdviceInfo getAdviceInfo(int index)
			throws IndexOutOfBoundsException {
		if ((index < 0) || (index > _adviceInfoList.size()))
			throw new IndexOutOfBoundsException();
		return (AdviceInfo) _adviceInfoList.elementAt(index);
	}

	/**
	 * 经办人信息
	 */
	public AdviceInfo[] getAdviceInfo() {
		// Builds a new array of the current size; an empty list yields a zero-length array, and
		// changes to the array do not reach the list.
		int size = _adviceInfoList.size();
		AdviceInfo[] mArray = new AdviceInfo[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (AdviceInfo) _adviceInfoList.elementAt(index);
		}
		return mArray;
	}

	public int getAdviceInfoCount() {
		return this._adviceInfoList.size();
	}

	public AdviceInfo removeAdviceInfo(int index) {
		// Reads the record before removing it so it can be returned; later records move down one
		// place.
		Object obj = this._adviceInfoList.elementAt(index);
		this._adviceInfoList.removeElementAt(index);
		return (AdviceInfo) obj;
	}

	public void removeAllAdviceInfo() {
		this._adviceInfoList.removeAllElements();
	}

	public void setAdviceInfo(int index, AdviceInfo vAdviceInfo)
			throws IndexOutOfBoundsException {
		if ((index < 0) || (index > _adviceInfoList.size()))
			throw new IndexOutOfBoundsException();
		_adviceInfoList.setElementAt(vAdviceInfo, index);
	}

	/**
	 * 经办人信息
	 */
	public void setAdviceInfo(AdviceInfo[] adviceInfoArray) {
		// Replaces the contents by clearing first and then appending the array in order; a null
		// array throws NullPointerException after the clear, leaving the list empty.
		_adviceInfoList.removeAllElements();
		for (int i = 0; i < adviceInfoArray.length; i++) {
			_adviceInfoList.addElement(adviceInfoArray[i]);
		}
	}
}
