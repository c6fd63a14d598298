/*
 * Holds QlGrassInfo entries in one Vector created by the constructor, in the order they were added
 * or inserted. Reads, replacements, removals, the count and the array copies all work on that same
 * Vector. An index therefore refers to the current position, which shifts after any insert or
 * remove before it.
 */
package com.ai.partybuild.protocol.breeding.grass101.rsp;

import java.util.Enumeration;
import java.util.Vector;

/**
 *<p>Title: QlGrassList.java</p>
 *<p>Description: class:QlGrassList</p>
*/
public class QlGrassList  implements  java.io.Serializable{
		
	private java.util.Vector _qlGrassInfoList;
	
	public QlGrassList() 
	{
		_qlGrassInfoList = new Vector();
	}
			
	/**
	 * Appends at the end. Vector accepts null, so a null entry is stored and later read back as
	 * null.
	 */
	public void addQlGrassInfo(QlGrassInfo vQlGrassInfo) 
		throws java.lang.IndexOutOfBoundsException
	{
		_qlGrassInfoList.addElement(vQlGrassInfo);
				
	}
			
	/**
	 * An index equal to the current size appends. An index greater than the size is rejected by
	 * Vector.insertElementAt.
	 */
	public void addQlGrassInfo(int index, QlGrassInfo vQlGrassInfo) 
		throws java.lang.IndexOutOfBoundsException
	{
		_qlGrassInfoList.insertElementAt(vQlGrassInfo,index);
				
	}
			
	/**
	 * The enumeration walks the live Vector, so changes made during iteration affect what it
	 * returns.
	 */
	public Enumeration enumerateQlGrassInfo() 
	{
		return _qlGrassInfoList.elements();
	}
			
	public QlGrassInfo getQlGrassInfo(int index) 
		throws java.lang.IndexOutOfBoundsException
	{
		// check bounds for index
			
		if (index < 0 || index > _qlGrassInfoList.size())
			throw new IndexOutOfBoundsException();
			
		return (QlGrassInfo) _qlGrassInfoList.elementAt(index);
			
	}
			
	/**
	 * With three entries this returns a three-element array holding the same QlGrassInfo
	 * references in list order. Later changes to the list do not alter the returned array.
	 */
	public QlGrassInfo[] getQlGrassInfo() 
	{
		int size = _qlGrassInfoList.size();
		QlGrassInfo[] mArray = new QlGrassInfo[size];
			
		for (int index = 0; index < size; index++) {
			mArray[index] = (QlGrassInfo) _qlGrassInfoList.elementAt(index);
		}
			
		return mArray;
	}
			
	public int getQlGrassInfoCount() 
	{
		return _qlGrassInfoList.size();
	}
			
	public void removeAllQlGrassInfo() 
	{
		_qlGrassInfoList.removeAllElements();
	}
			
	public QlGrassInfo removeQlGrassInfo(int index) 
	{
		// Taken before the removal so it can be returned; an index outside 0 to size-1 fails in
		// Vector.elementAt and leaves the list unchanged.
		Object obj = _qlGrassInfoList.elementAt(index);
			
		_qlGrassInfoList.removeElementAt(index );
		return (QlGrassInfo) obj;
			
	}
			
	public void setQlGrassInfo(int index, QlGrassInfo vQlGrassInfo) 
		throws java.lang.IndexOutOfBoundsException
	{
		// check bounds for index
			
		if (index < 0 || index > _qlGrassInfoList.size())
			throw new IndexOutOfBoundsException();
			
		_qlGrassInfoList.setElementAt(vQlGrassInfo, index );
				
	}
			
	public void setQlGrassInfo(QlGrassInfo[] mArray) 
	{
		// Emptying first makes the call a full replacement rather than a merge; a null array
		// throws after the list has already been cleared.
		_qlGrassInfoList.removeAllElements();
		for (int i = 0; i < mArray.length; i++) {
			_qlGrassInfoList.addElement(mArray[i]);
		}
	}
			
}
