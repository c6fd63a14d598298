/*
 * Ordered, growable collection of PlanInfo entries that forms the plan list of the matters103
 * Response. One Vector stores the entries, and all the add, insert, get, set and remove methods
 * act on it, so getPlanInfo() and enumeratePlanInfo() return entries in the order they were
 * placed.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters103.rsp;

import java.io.Serializable;
import java.util.Vector;

public class PlanList implements Serializable {
	/**
	 * Raw Vector, so reads cast to PlanInfo; it is created with the object and never reassigned,
	 * so it is never null.
	 */
	private Vector _planInfoList = new Vector();

	public void addPlanInfo(PlanInfo vPlanInfo)
			throws IndexOutOfBoundsException {
		this._planInfoList.addElement(vPlanInfo);
	}

	public void addPlanInfo(int index, PlanInfo vPlanInfo)
			throws IndexOutOfBoundsException {
		// Inserting shifts later entries up by one: inserting at 1 into [a, b] gives [a, new, b].
		this._planInfoList.insertElementAt(vPlanInfo, index);
	}

	public java.util.Enumeration enumeratePlanInfo() {
		return this._planInfoList.elements();
	}

	public PlanInfo getPlanInfo(int index) throws IndexOutOfBoundsException {
		if ((index < 0) || (index > _planInfoList.size()))
			throw new IndexOutOfBoundsException();
		return (PlanInfo) _planInfoList.elementAt(index);
	}

	/**
	 * 方案列表
	 */
	public PlanInfo[] getPlanInfo() {
		// Builds a fresh array of the current size, so an empty list returns a zero-length array
		// and changes to the array do not reach the list.
		int size = _planInfoList.size();
		PlanInfo[] mArray = new PlanInfo[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (PlanInfo) _planInfoList.elementAt(index);
		}
		return mArray;
	}

	public int getPlanInfoCount() {
		return this._planInfoList.size();
	}

	public void removeAllPlanInfo() {
		this._planInfoList.removeAllElements();
	}

	public PlanInfo removePlanInfo(int index) {
		// Fetches the entry before removing it so it can be returned; entries after it move down
		// one place.
		Object obj = this._planInfoList.elementAt(index);
		this._planInfoList.removeElementAt(index);
		return (PlanInfo) obj;
	}

	public void setPlanInfo(int index, PlanInfo vPlanInfo)
			throws IndexOutOfBoundsException {
		if ((index < 0) || (index > _planInfoList.size()))
			throw new IndexOutOfBoundsException();
		_planInfoList.setElementAt(vPlanInfo, index);
	}

	/**
	 * 方案列表
	 */
	public void setPlanInfo(PlanInfo[] planInfoArray) {
		// Clears the list before copying the array in order, so this replaces rather than appends;
		// a null array throws NullPointerException after the clear, leaving the list empty.
		_planInfoList.removeAllElements();
		for (int i = 0; i < planInfoArray.length; i++) {
			_planInfoList.addElement(planInfoArray[i]);
		}
	}
}
