/*
 * Keeps an ordered list of PlanInfo target rows for a request that adds a work plan, backed by a
 * Vector. Rows keep insertion order unless a position is given. They can be appended, inserted,
 * read, replaced or removed by position, or the whole list swapped for an array's contents.
 */
package com.ai.partybuild.protocol.workPlan.workPlan103.req;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
  * 新增工作规划
 */
public class PlanList implements Serializable 
{
	//数组
		private Vector _planInfoList=new Vector();
public void addPlanInfo(PlanInfo vPlanInfo) throws IndexOutOfBoundsException
{
	_planInfoList.addElement(vPlanInfo);
}
public void addPlanInfo(int index,PlanInfo vPlanInfo) throws IndexOutOfBoundsException
{
	// Shifts rows at and after index up by one; an index equal to the count appends.
	_planInfoList.insertElementAt(vPlanInfo,index);
}
public Enumeration enumeratePlanInfo()
{
	return _planInfoList.elements();
}
public PlanInfo getPlanInfo(int index) throws IndexOutOfBoundsException
{
				//check bounds for index
		if(index<0||index>_planInfoList.size()) 
			throw new IndexOutOfBoundsException();
		return (PlanInfo)_planInfoList.elementAt(index);
}
/**
 * Returns a new array each call, so the caller may resize or reorder it without touching the list.
 */
public PlanInfo[] getPlanInfo()
{
int size=_planInfoList.size();
PlanInfo[]mArray=new PlanInfo[size];
for(int index=0;index<size;index++)
{
mArray[index]=(PlanInfo)_planInfoList.elementAt(index);
}
return mArray;
}
public int getPlanInfoCount()
{
return _planInfoList.size();
}
public void removeAllPlanInfo()
{
_planInfoList.removeAllElements();
}
public PlanInfo removePlanInfo(int index)
{
Object obj=_planInfoList.elementAt(index);
_planInfoList.removeElementAt(index);
return (PlanInfo)obj;
}
public void setPlanInfo(int index,PlanInfo vPlanInfo) throws IndexOutOfBoundsException
{
						//check bounds for index
		if(index<0||index>_planInfoList.size()) 
			throw new IndexOutOfBoundsException();
		_planInfoList.setElementAt(vPlanInfo,index);
}
/**
 * Clears first and then appends in array order; a null array throws NullPointerException after the
 * clear, leaving the list empty.
 */
public void setPlanInfo(PlanInfo[] PlanInfoArray)
{
		//copy array
		_planInfoList.removeAllElements();
		for(int i=0;i<PlanInfoArray.length;i++)
		{
		_planInfoList.addElement(PlanInfoArray[i]);}
}
}
