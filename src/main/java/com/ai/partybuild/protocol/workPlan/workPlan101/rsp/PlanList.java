/*
 * Keeps an ordered, growable list of PlanInfo entries in a Vector, with append, insert, read,
 * replace, remove and bulk copy operations. Since every adding method takes a PlanInfo, the casts
 * on read hold for anything added through this class. Null entries are accepted.
 */
package com.ai.partybuild.protocol.workPlan.workPlan101.rsp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class PlanList implements Serializable {
	/**
	 * A raw Vector created in the constructor, so it is never null and methods can use it without
	 * checks.
	 */
	private Vector _planInfoList;
	
	public PlanList() {
		_planInfoList = new Vector();
	} 
	
	public void addPlanInfo(
			PlanInfo vPlanInfo)
					throws java.lang.IndexOutOfBoundsException {
		// Appends at the end; the list grows as needed.
		_planInfoList.addElement(vPlanInfo);
	}
	
	public void addPlanInfo(
			int index,
			PlanInfo vPlanInfo)
					throws java.lang.IndexOutOfBoundsException {
		// Vector.insertElementAt shifts later entries up by one and throws when the index is
		// negative or above the current size. For example, with 3 entries, index 3 appends and
		// index 4 throws.
		_planInfoList.insertElementAt(vPlanInfo, index);
	}
	
	/**
	 * Walks the backing Vector directly rather than a copy.
	 */
	public Enumeration enumeratePlanInfo() {
		return _planInfoList.elements();
	}
	
	public PlanInfo getPlanInfo(
			int index)
					throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _planInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}
		return (PlanInfo) _planInfoList.elementAt(index);
	}
	
	public PlanInfo[] getPlanInfo(
			) {
		int size = _planInfoList.size();
		// Builds a new array sized to the current count. Later changes to the list do not alter
		// the array, but the PlanInfo objects themselves are shared.
		PlanInfo[] mArray = new PlanInfo[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (PlanInfo) _planInfoList.elementAt(index);
		}
		return mArray;
	}
	
	public int getPlanInfoCount(
			) {
		return _planInfoList.size();
	}
	
	public void removeAllPlanInfo(
			) {
		_planInfoList.removeAllElements();
	}
	
	public PlanInfo removePlanInfo(
			int index) {
		// The element is read before it is removed, so a bad index throws from elementAt and
		// leaves the list unchanged. Later entries then shift down by one.
		java.lang.Object obj = _planInfoList.elementAt(index);
		_planInfoList.removeElementAt(index);
		return (PlanInfo) obj;
	}
	
	public void setPlanInfo(
			int index,
			PlanInfo vPlanInfo)
					throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _planInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}
		// Replaces the entry in place without changing the count.
		_planInfoList.setElementAt(vPlanInfo, index);
	}
	
	public void setPlanInfo(
			PlanInfo[] planInfoArray) {
		//-- copy array
		_planInfoList.removeAllElements();
		// Clears the list first, then copies the array's references in order. The array itself is
		// not kept, so changing it later does not affect the list.
		for (int i = 0; i < planInfoArray.length; i++) {
			_planInfoList.addElement(planInfoArray[i]);
		}
	}
}
