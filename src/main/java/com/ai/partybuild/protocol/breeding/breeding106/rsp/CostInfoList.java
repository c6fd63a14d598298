/*
 * Holds CostInfo entries in insertion order inside one Vector created by the constructor. Every
 * accessor, counter and bulk copy works on that Vector. An index that names a position therefore
 * changes meaning after any insert or remove before it.
 */
package com.ai.partybuild.protocol.breeding.breeding106.rsp;

import java.util.Enumeration;
import java.util.Vector;

/**
 *<p>Title: CostInfoList.java</p>
 *<p>Description: class:CostInfoList</p>
*/
public class CostInfoList  implements  java.io.Serializable{
		
	private java.util.Vector _costInfoList;
	
	public CostInfoList() 
	{
		_costInfoList = new Vector();
	}
			
	public void addCostInfo(CostInfo vCostInfo) 
		throws java.lang.IndexOutOfBoundsException
	{
		_costInfoList.addElement(vCostInfo);
				
	}
			
	/**
	 * Inserting at 0 into a list of three puts the new entry first and moves the old three to
	 * positions 1 to 3. An index above the current size is rejected by Vector.insertElementAt.
	 */
	public void addCostInfo(int index, CostInfo vCostInfo) 
		throws java.lang.IndexOutOfBoundsException
	{
		_costInfoList.insertElementAt(vCostInfo,index);
				
	}
			
	/**
	 * The enumeration reads the live Vector, so entries added or removed while iterating change
	 * what it yields.
	 */
	public Enumeration enumerateCostInfo() 
	{
		return _costInfoList.elements();
	}
			
	public CostInfo getCostInfo(int index) 
		throws java.lang.IndexOutOfBoundsException
	{
		// check bounds for index
			
		if (index < 0 || index > _costInfoList.size())
			throw new IndexOutOfBoundsException();
			
		return (CostInfo) _costInfoList.elementAt(index);
			
	}
			
	/**
	 * Returns a new array of the same references in list order; its length equals getCostInfoCount
	 * at the time of the call.
	 */
	public CostInfo[] getCostInfo() 
	{
		int size = _costInfoList.size();
		CostInfo[] mArray = new CostInfo[size];
			
		for (int index = 0; index < size; index++) {
			mArray[index] = (CostInfo) _costInfoList.elementAt(index);
		}
			
		return mArray;
	}
			
	public int getCostInfoCount() 
	{
		return _costInfoList.size();
	}
			
	public void removeAllCostInfo() 
	{
		_costInfoList.removeAllElements();
	}
			
	public CostInfo removeCostInfo(int index) 
	{
		// Fetching before removing lets the removed entry be returned. An index outside 0 to
		// size-1 is rejected by Vector.elementAt before anything is removed.
		Object obj = _costInfoList.elementAt(index);
			
		_costInfoList.removeElementAt(index );
		return (CostInfo) obj;
			
	}
			
	public void setCostInfo(int index, CostInfo vCostInfo) 
		throws java.lang.IndexOutOfBoundsException
	{
		// check bounds for index
			
		if (index < 0 || index > _costInfoList.size())
			throw new IndexOutOfBoundsException();
			
		_costInfoList.setElementAt(vCostInfo, index );
				
	}
			
	public void setCostInfo(CostInfo[] mArray) 
	{
		// Replaces the whole content: after clearing, the array's entries are appended in order,
		// and null elements are kept as they are.
		_costInfoList.removeAllElements();
		for (int i = 0; i < mArray.length; i++) {
			_costInfoList.addElement(mArray[i]);
		}
	}
			
}
