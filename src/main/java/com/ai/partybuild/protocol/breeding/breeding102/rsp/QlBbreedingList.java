/*
 * Wraps one untyped Vector of QlBbreedingInfo entries, created in the constructor and never
 * replaced, so every method works on the same list. Entries can be appended, inserted at an index,
 * read, replaced or removed by index, copied out to or loaded from an array, and walked with an
 * Enumeration.
 */
package com.ai.partybuild.protocol.breeding.breeding102.rsp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**                                                               
 * <p>
 * Description：党员社区党员培育记录list
 * </p>                           
 */
public class QlBbreedingList implements Serializable {

	/**
	 * Holds QlBbreedingInfo objects only because every adder and setter takes that type. Reads
	 * cast each element back.
	 */
	private Vector _qlBbreedingInfoList;

	public QlBbreedingList() {
		super();
		_qlBbreedingInfoList = new Vector();
	}

	public void addQlBbreedingInfo(QlBbreedingInfo vQlBbreedingInfo) throws IndexOutOfBoundsException {
		_qlBbreedingInfoList.addElement(vQlBbreedingInfo);
	}

	/**
	 * Inserts at index and shifts later entries up. For example, inserting x at 1 into [a, b]
	 * gives [a, x, b]. Vector rejects an index below 0 or above size.
	 */
	public void addQlBbreedingInfo(int index, QlBbreedingInfo vQlBbreedingInfo) throws IndexOutOfBoundsException {
		_qlBbreedingInfoList.insertElementAt(vQlBbreedingInfo, index);
	}

	public Enumeration enumerateQlBbreedingInfo() {
		return _qlBbreedingInfoList.elements();
	}

	public QlBbreedingInfo getQlBbreedingInfo(int index) throws IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _qlBbreedingInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (QlBbreedingInfo) _qlBbreedingInfoList.elementAt(index);
	}

	/**
	 * Returns a fresh array in list order, so an empty list yields length 0. Changing the array
	 * leaves the list as it was.
	 */
	public QlBbreedingInfo[] getQlBbreedingInfo() {
		int size = _qlBbreedingInfoList.size();
		QlBbreedingInfo[] mArray = new QlBbreedingInfo[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (QlBbreedingInfo) _qlBbreedingInfoList.elementAt(index);
		}
		return mArray;
	}

	public int getQlBbreedingInfoCount() {
		return _qlBbreedingInfoList.size();
	}

	public void removeAllQlBbreedingInfo() {
		_qlBbreedingInfoList.removeAllElements();
	}

	/**
	 * elementAt is called before removal, so a bad index throws without changing the list. On
	 * success, later entries shift down by one.
	 */
	public QlBbreedingInfo removeQlBbreedingInfo(int index) {
		Object obj = _qlBbreedingInfoList.elementAt(index);
		_qlBbreedingInfoList.removeElementAt(index);
		return (QlBbreedingInfo) obj;
	}

	/**
	 * Replaces an entry in place and keeps the size. setElementAt rejects index equal to size, so
	 * this method cannot grow the list; use addQlBbreedingInfo to append.
	 */
	public void setQlBbreedingInfo(int index, QlBbreedingInfo vQlBbreedingInfo) throws IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _qlBbreedingInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}
		_qlBbreedingInfoList.setElementAt(vQlBbreedingInfo, index);
	}

	/**
	 * Clears the list and then appends the array in order. A null array throws after the clear,
	 * which leaves the list empty.
	 */
	public void setQlBbreedingInfo(QlBbreedingInfo[] qlBbreedingInfoArray) {
		// -- copy array
		_qlBbreedingInfoList.removeAllElements();
		for (int i = 0; i < qlBbreedingInfoArray.length; i++) {
			_qlBbreedingInfoList.addElement(qlBbreedingInfoArray[i]);
		}
	}

}
