/*
 * Keeps an ordered sequence of MattersInfo entries in a Vector that the constructor creates empty,
 * so callers can add entries without a null check. Entries can be appended or inserted by
 * position, read singly, copied out as an array or enumerated, overwritten, and removed.
 * Duplicates and null entries are stored as given. The package's Response holds one of these as
 * its page of results.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters107.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

/**
 * 事项信息列表
 * 
 */
public class MattersList extends IBody implements java.io.Serializable {
	/**
	 * Vector methods are synchronized individually, but a sequence of calls such as a count
	 * followed by reads is not atomic.
	 */
	private java.util.Vector _mattersInfoList;
	
	public MattersList() {
		super();
		_mattersInfoList = new java.util.Vector();
	}
	
	public void addMattersInfo(MattersInfo vMattersInfo)
		throws java.lang.IndexOutOfBoundsException {
		_mattersInfoList.addElement(vMattersInfo);
	}
	
	public void addMattersInfo(int index, MattersInfo vMattersInfo)
		throws java.lang.IndexOutOfBoundsException {
		_mattersInfoList.insertElementAt(vMattersInfo, index);
	}
	
	/**
	 * The Enumeration reads the live Vector, so entries added or removed while iterating are
	 * reflected in it.
	 */
	public java.util.Enumeration enumerateMattersInfo() {
		return _mattersInfoList.elements();
	}
	
	public MattersInfo getMattersInfo(int index)
		throws java.lang.IndexOutOfBoundsException {
		// check bounds for get
		if (index < 0 || index > _mattersInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}
		
		return (MattersInfo) _mattersInfoList.elementAt(index);
	}
	
	/**
	 * Builds a fresh array of the current size and copies each reference in order. For example,
	 * three stored entries give a length-3 array, and an empty list gives length 0.
	 */
	public MattersInfo[] getMattersInfo() {
		int size = _mattersInfoList.size();
		MattersInfo[] mArray = new MattersInfo[size];
		
		for (int index = 0; index < size; index++) {
			mArray[index] = (MattersInfo) _mattersInfoList.elementAt(index);
		}
		return mArray;
	}
	
	public int getMattersInfoCount() {
		return _mattersInfoList.size();
	}
	
	public void removeAllMattersInfo() {
		_mattersInfoList.removeAllElements();
	}
	
	/**
	 * The element is fetched before removeElementAt, so a bad index throws from elementAt with
	 * nothing removed. Later entries shift down by one.
	 */
	public MattersInfo removeMattersInfo(int index) {
		java.lang.Object obj = _mattersInfoList.elementAt(index);
		_mattersInfoList.removeElementAt(index);
		return (MattersInfo) obj;
	}
	
	public void setMattersInfo(int index, MattersInfo vMattersInfo)
		throws java.lang.IndexOutOfBoundsException {
		// check bounds for set
		if (index < 0 || index > _mattersInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}
		_mattersInfoList.setElementAt(vMattersInfo, index);
	}
	
	/**
	 * Clearing comes first and appending second, so the result mirrors the array exactly. Passing
	 * null empties the list before the length access throws.
	 */
	public void setMattersInfo(MattersInfo[] mattersInfoArray) {
		// -- copy array
		_mattersInfoList.removeAllElements();
		for (int i = 0; i < mattersInfoArray.length; i++) {
			_mattersInfoList.addElement(mattersInfoArray[i]);
		}
	}
	
}
