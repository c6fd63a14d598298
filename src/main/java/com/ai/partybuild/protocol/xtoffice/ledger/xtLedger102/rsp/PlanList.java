/*
 * Keeps the plans of a single-ledger response in order, in one raw Vector made by the constructor.
 * Response holds one PlanList, and these methods add, insert, read, replace or remove PlanInfo
 * entries by position, or reload them from an array.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class PlanList extends IBody implements Serializable{
	private Vector _planInfoList;
	public PlanList(){
		_planInfoList = new Vector();
	}
	public void addPlanInfo (PlanInfo vPlanInfo)
			throws  java.lang.IndexOutOfBoundsException
	{
		_planInfoList.addElement(vPlanInfo);
	}

	public void addPlanInfo (int index, PlanInfo vPlanInfo)
			throws  java.lang.IndexOutOfBoundsException
	{
		// Later entries shift up one place: inserting x at 1 into [a, b] gives [a, x, b].
		_planInfoList.insertElementAt(vPlanInfo, index);
	}

	public Enumeration enumeratePlanInfo ()
	{
		return _planInfoList.elements();
	}

	public PlanInfo getPlanInfo (int index)
			throws  java.lang.IndexOutOfBoundsException
	{

		if (index < 0 || index > _planInfoList.size())
		{
			throw new java.lang.IndexOutOfBoundsException();
		}

		return ((PlanInfo) _planInfoList.elementAt(index));
	}

	/**
	 * Copies references into a new array of the current size, so an empty list gives a zero-length
	 * array and edits to elements reach the stored entries.
	 */
	public PlanInfo[] getPlanInfo ()
	{
		int size = _planInfoList.size();
		PlanInfo[] mArray = new PlanInfo[size];
		for(int index = 0; index < size; index++)
		{
			mArray[index] = ((PlanInfo) _planInfoList.elementAt(index));
		}
		return mArray;
	}

	public int getPlanInfoCount ()
	{
		return _planInfoList.size();
	}

	public void removeAllPlanInfo ()
	{
		_planInfoList.removeAllElements();
	}


	/**
	 * The entry is read before removal so it can be returned.
	 */
	public PlanInfo removePlanInfo (int index)
	{
		Object obj = _planInfoList.elementAt(index);
		_planInfoList.removeElementAt(index);
		return ((PlanInfo) obj);
	}


	public void setPlanInfo (int index, PlanInfo vPlanInfo)
			throws  java.lang.IndexOutOfBoundsException
	{
		if (index < 0 || index > _planInfoList.size())
		{
			throw new java.lang.IndexOutOfBoundsException();
		}
		_planInfoList.setElementAt(vPlanInfo, index);
	}


	public void setPlanInfo (PlanInfo[] planInfoArray)
	{
		//-- copy array
		_planInfoList.removeAllElements();
		for (int i = 0; i < planInfoArray.length; i++)
		{
			_planInfoList.addElement(planInfoArray[i]);
		}
	}


}
