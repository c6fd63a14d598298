/*
 * Keeps an ordered list of EmptyInfo rows in a Vector made in the constructor, so the list is
 * never null. Rows can be appended, inserted at a position, replaced, removed, counted, enumerated
 * or copied out to an array. Response holds one of these lists.
 */
package com.ai.partybuild.protocol.emptyVillage.empty101.rsp;

public class EmptyInfoList implements java.io.Serializable {

	private java.util.Vector _emptyInfoList;

	public EmptyInfoList() {
		super();
		this._emptyInfoList = new java.util.Vector();
	}

	public void addEmptyInfo(EmptyInfo vEmptyInfo) throws java.lang.IndexOutOfBoundsException {
		this._emptyInfoList.addElement(vEmptyInfo);
	}

	public void addEmptyInfo(int index, EmptyInfo vEmptyInfo) throws java.lang.IndexOutOfBoundsException {
		this._emptyInfoList.insertElementAt(vEmptyInfo, index);
	}

	/**
	 * The enumeration reads the live Vector, so adding or removing rows while iterating changes
	 * what it yields.
	 */
	public java.util.Enumeration enumerateEmptyInfo() {
		return this._emptyInfoList.elements();
	}

	/**
	 * Rejects negative indices and ones above the count. An index equal to the count passes this
	 * test, and Vector.elementAt then throws ArrayIndexOutOfBoundsException, which is still an
	 * IndexOutOfBoundsException.
	 */
	public EmptyInfo getEmptyInfo(int index) throws java.lang.IndexOutOfBoundsException {
		if((index < 0) || (index > this._emptyInfoList.size()))
			throw new java.lang.IndexOutOfBoundsException();
		return (EmptyInfo) this._emptyInfoList.elementAt(index);
	}

	public EmptyInfo[] getEmptyInfo() {
		int size = this._emptyInfoList.size();
		EmptyInfo[] emptyInfo = new EmptyInfo[size];
		for(int i = 0; i < size; i++)
			emptyInfo[i] = (EmptyInfo) this._emptyInfoList.elementAt(i);
		return emptyInfo;
	}

	public int getEmptyInfoCount() {
		return this._emptyInfoList.size();
	}

	public void removeAllEmptyInfo() {
		this._emptyInfoList.removeAllElements();
	}

	public EmptyInfo removeEmptyInfo(int index) {
		java.lang.Object obj = this._emptyInfoList.elementAt(index);
		this._emptyInfoList.removeElementAt(index);
		return (EmptyInfo) obj;
	}

	public void setEmptyInfo(int index, EmptyInfo vEmptyInfo) throws java.lang.IndexOutOfBoundsException {
		if((index < 0) || (index > this._emptyInfoList.size()))
			throw new java.lang.IndexOutOfBoundsException();
		this._emptyInfoList.setElementAt(vEmptyInfo, index);
	}

	/**
	 * Replaces all rows with the array's rows in order. A null array throws after the clear, which
	 * leaves the list empty.
	 */
	public void setEmptyInfo(EmptyInfo[] emptyInfoArray) {
		this._emptyInfoList.removeAllElements();
		for(int i = 0; i < emptyInfoArray.length; i++)
			this._emptyInfoList.addElement(emptyInfoArray[i]);
	}
}
