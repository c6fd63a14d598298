/*
 * Keeps an ordered, growable list of Income entries in one java.util.Vector created by the
 * constructor, and offers append, insert, read, replace, remove and bulk copy on it. Every method
 * works on that same Vector, so inserting or removing in the middle shifts the positions of later
 * entries.
 */
package com.ai.partybuild.protocol.breeding.breeding105.req;

import java.util.Enumeration;
import java.util.Vector;

/**
 *<p>Title: IncomeList.java</p>
 *<p>Description: class:IncomeList</p>
*/
public class IncomeList  implements  java.io.Serializable{
		
	private java.util.Vector _incomeList;
	
	public IncomeList() 
	{
		_incomeList = new Vector();
	}
			
	public void addIncome(Income vIncome) 
		throws java.lang.IndexOutOfBoundsException
	{
		_incomeList.addElement(vIncome);
				
	}
			
	public void addIncome(int index, Income vIncome) 
		throws java.lang.IndexOutOfBoundsException
	{
		_incomeList.insertElementAt(vIncome,index);
				
	}
			
	public Enumeration enumerateIncome() 
	{
		return _incomeList.elements();
	}
			
	public Income getIncome(int index) 
		throws java.lang.IndexOutOfBoundsException
	{
		// check bounds for index
			
		if (index < 0 || index > _incomeList.size())
			throw new IndexOutOfBoundsException();
			
		return (Income) _incomeList.elementAt(index);
			
	}
			
	/**
	 * Copies references into a new array sized from the current count. Reordering the returned
	 * array leaves the list alone, but the Income objects are shared. An empty list gives a
	 * zero-length array.
	 */
	public Income[] getIncome() 
	{
		int size = _incomeList.size();
		Income[] mArray = new Income[size];
			
		for (int index = 0; index < size; index++) {
			mArray[index] = (Income) _incomeList.elementAt(index);
		}
			
		return mArray;
	}
			
	public int getIncomeCount() 
	{
		return _incomeList.size();
	}
			
	public void removeAllIncome() 
	{
		_incomeList.removeAllElements();
	}
			
	public Income removeIncome(int index) 
	{
		// Reads the entry before removing it so it can be returned; each later entry then moves
		// down one place.
		Object obj = _incomeList.elementAt(index);
			
		_incomeList.removeElementAt(index );
		return (Income) obj;
			
	}
			
	public void setIncome(int index, Income vIncome) 
		throws java.lang.IndexOutOfBoundsException
	{
		// check bounds for index
			
		if (index < 0 || index > _incomeList.size())
			throw new IndexOutOfBoundsException();
			
		_incomeList.setElementAt(vIncome, index );
				
	}
			
	public void setIncome(Income[] mArray) 
	{
		// Clears first, so the list ends up holding exactly the array's entries in array order. A
		// null array throws NullPointerException after the list is already empty.
		_incomeList.removeAllElements();
		for (int i = 0; i < mArray.length; i++) {
			_incomeList.addElement(mArray[i]);
		}
	}
			
}
