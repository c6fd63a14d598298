/*
 * Keeps an ordered, growable list of OperatorInfo entries in a Vector made in the constructor, so
 * the list itself is never null. Entries can be appended, inserted, replaced, removed, counted,
 * enumerated or copied out to an array. A Response reaches them through its operator list field.
 */
package com.ai.partybuild.protocol.contacts.contacts104.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.util.Vector;

public class OperatorList extends IBody implements java.io.Serializable {

	private java.util.Vector _operatorInfoList;

	public OperatorList() {
		this._operatorInfoList = new Vector();
	}

	public void addOperatorInfo(OperatorInfo vOperatorInfo)
			throws IndexOutOfBoundsException {
		this._operatorInfoList.addElement(vOperatorInfo);
	}

	public void addOperatorInfo(int index, OperatorInfo vOperatorInfo)
			throws IndexOutOfBoundsException {
		this._operatorInfoList.insertElementAt(vOperatorInfo, index);
	}

	public java.util.Enumeration enumerateOperatorInfo() {
		return this._operatorInfoList.elements();
	}

	/**
	 * Negative indices and ones above the count are rejected here. An index equal to the count
	 * gets past this test and reaches Vector.elementAt, which throws
	 * ArrayIndexOutOfBoundsException. That is a subclass, so catching IndexOutOfBoundsException
	 * covers both cases.
	 */
	public OperatorInfo getOperatorInfo(int index)
			throws IndexOutOfBoundsException {
		if ((index < 0) || (index > this._operatorInfoList.size())) {
			throw new IndexOutOfBoundsException();
		}

		return (OperatorInfo) _operatorInfoList.elementAt(index);
	}

	/**
	 * Copies the entries into a fresh array. Replacing slots in that array leaves the list
	 * unchanged, but the OperatorInfo objects themselves are shared.
	 */
	public OperatorInfo[] getOperatorInfo() {
		int size = this._operatorInfoList.size();
		OperatorInfo[] mArray = new OperatorInfo[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (OperatorInfo) this._operatorInfoList
					.elementAt(index);
		}
		return mArray;
	}

	public int getOperatorInfoCount() {
		return this._operatorInfoList.size();
	}

	public void removeAllOperatorInfo() {
		this._operatorInfoList.removeAllElements();
	}

	/**
	 * There is no bounds check here: a bad index makes Vector.elementAt throw before anything is
	 * removed.
	 */
	public OperatorInfo removeOperatorInfo(int index) {
		java.lang.Object obj = this._operatorInfoList.elementAt(index);
		this._operatorInfoList.removeElementAt(index);
		return (OperatorInfo) obj;
	}

	public void setOperatorInfo(int index, OperatorInfo vOperatorInfo)
			throws IndexOutOfBoundsException {
		if ((index < 0) || (index > this._operatorInfoList.size())) {
			throw new IndexOutOfBoundsException();
		}
		this._operatorInfoList.setElementAt(vOperatorInfo, index);
	}

	/**
	 * Clears first, so the list ends up holding exactly the array's entries in order. A null array
	 * throws NullPointerException after the clear, which leaves the list empty.
	 */
	public void setOperatorInfo(OperatorInfo[] operatorInfoArray) {
		this._operatorInfoList.removeAllElements();
		for (int i = 0; i < operatorInfoArray.length; i++) {
			this._operatorInfoList.addElement(operatorInfoArray[i]);
		}
	}

}
