/*
 * Keeps PlanInfo entries in one Vector created by the constructor and offers indexed access,
 * insert, remove, bulk replace, array copy, Enumeration and count over it. All methods share that
 * single Vector, so a change made through any one of them is seen by all the others.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger114.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class PlanList extends IBody implements Serializable {
	private Vector _planInfoList;
	public PlanList() {
		super();
		this._planInfoList = new Vector();
	}
	public void addPlanInfo(final PlanInfo vPlanInfo) throws IndexOutOfBoundsException {
		this._planInfoList.addElement(vPlanInfo);
	}
	public void addPlanInfo(final int index, final PlanInfo vPlanInfo) throws IndexOutOfBoundsException {
		// Inserting at index 2 into a list of 3 moves the old third entry to index 3; an index
		// larger than the size throws.
		this._planInfoList.insertElementAt(vPlanInfo, index);
	}
	public Enumeration enumeratePlanInfo() {
		return this._planInfoList.elements();
	}
	public PlanInfo getPlanInfo(final int index) throws IndexOutOfBoundsException {
		if (index < 0 || index > this._planInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}
		return (PlanInfo) this._planInfoList.elementAt(index);
	}
	/**
	 * Takes a snapshot of the current entries: the array keeps its own length, so growing the list
	 * later doesn't extend it, while each PlanInfo is the same object as in the list.
	 */
	public PlanInfo[] getPlanInfo() {
		final int size = this._planInfoList.size();
		final PlanInfo[] mArray = new PlanInfo[size];
		for (int index = 0; index < size; ++index) {
			mArray[index] = (PlanInfo) this._planInfoList.elementAt(index);
		}
		return mArray;
	}
	public int getPlanInfoCount() {
		return this._planInfoList.size();
	}
	public void removeAllPlanInfo() {
		this._planInfoList.removeAllElements();
	}
	public PlanInfo removePlanInfo(final int index) {
		// Reads the entry first so that the removed entry can be returned; later entries then move
		// down one place.
		final Object obj = this._planInfoList.elementAt(index);
		this._planInfoList.removeElementAt(index);
		return (PlanInfo) obj;
	}
	public void setPlanInfo(final int index, final PlanInfo vPlanInfo) throws IndexOutOfBoundsException {
		if (index < 0 || index > this._planInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}
		this._planInfoList.setElementAt(vPlanInfo, index);
	}
	public void setPlanInfo(final PlanInfo[] planInfoArray) {
		// Replaces the whole contents, so passing an empty array leaves the list empty.
		this._planInfoList.removeAllElements();
		for (int i = 0; i < planInfoArray.length; ++i) {
			this._planInfoList.addElement(planInfoArray[i]);
		}
	}
}
