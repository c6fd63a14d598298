/*
 * Wraps one untyped Vector of CostInfo entries, created in the constructor and never replaced, so
 * every method works on the same list. Entries can be appended, inserted, read, replaced and
 * removed by index, copied in and out as arrays, or walked with an Enumeration.
 */
package com.ai.partybuild.protocol.breeding.breeding101.rsp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**                                                               
 * <p>
 * Description：党费明细list
 * </p>                           
 */
public class CostInfoList implements Serializable {

	/**
	 * Holds CostInfo objects only because every adder and setter takes that type. Each read casts
	 * its element back to CostInfo.
	 */
	private Vector _costInfoList;

	public CostInfoList() {
		super();
		_costInfoList = new Vector();
	}

	public void addCostInfo(CostInfo vCostInfo) throws IndexOutOfBoundsException {
		_costInfoList.addElement(vCostInfo);
	}

	/**
	 * Inserts at index and shifts later entries up by one. For example, inserting x at 0 into [a,
	 * b] gives [x, a, b]. Vector itself rejects an index below 0 or above the current size.
	 */
	public void addCostInfo(int index, CostInfo vCostInfo) throws IndexOutOfBoundsException {
		_costInfoList.insertElementAt(vCostInfo, index);
	}

	/**
	 * The Enumeration is backed by the live Vector rather than a snapshot.
	 */
	public Enumeration enumerateCostInfo() {
		return _costInfoList.elements();
	}

	public CostInfo getCostInfo(int index) throws IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _costInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (CostInfo) _costInfoList.elementAt(index);
	}

	/**
	 * Builds a new array in list order, so an empty list gives a zero-length array. Writing into
	 * the returned array does not change the list.
	 */
	public CostInfo[] getCostInfo() {
		int size = _costInfoList.size();
		CostInfo[] mArray = new CostInfo[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (CostInfo) _costInfoList.elementAt(index);
		}
		return mArray;
	}

	public int getCostInfoCount() {
		return _costInfoList.size();
	}

	public void removeAllCostInfo() {
		_costInfoList.removeAllElements();
	}

	/**
	 * Reads the entry before removing it, and later entries shift down by one. An out-of-range
	 * index makes elementAt throw before anything is removed.
	 */
	public CostInfo removeCostInfo(int index) {
		Object obj = _costInfoList.elementAt(index);
		_costInfoList.removeElementAt(index);
		return (CostInfo) obj;
	}

	public void setCostInfo(int index, CostInfo vCostInfo) throws IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _costInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}
		_costInfoList.setElementAt(vCostInfo, index);
	}

	/**
	 * Clears the list first and then appends the array's elements in order. If the array is null,
	 * the loop throws after the clear, which leaves the list empty.
	 */
	public void setCostInfo(CostInfo[] costInfoArray) {
		// -- copy array
		_costInfoList.removeAllElements();
		for (int i = 0; i < costInfoArray.length; i++) {
			_costInfoList.addElement(costInfoArray[i]);
		}
	}

}
