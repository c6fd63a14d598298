/*
 * Wraps a Vector of FillInfo objects kept in insertion order, with indexed add, get, set and
 * remove, plus export to and import from an array. The Vector is created in the constructor and
 * never replaced, so every method works on the same list. Elements are stored untyped and cast
 * back to FillInfo when read.
 */
package com.ai.partybuild.protocol.workPlan.workPlan104.req;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class FillList implements Serializable{
	
	public FillList(){
		_fillInfoList = new Vector();
	}

	/**
	 * Raw Vector that this class only ever fills with FillInfo values, which keeps the casts on
	 * read valid.
	 */
	private Vector _fillInfoList;
	      
	
	public void addFillInfo(FillInfo vFillInfo) throws IndexOutOfBoundsException{
		_fillInfoList.addElement(vFillInfo);
	}
	
	/**
	 * insertElementAt shifts the element at index and all later ones up by one; index may run from
	 * 0 to the current size, so index 2 on a two-element list appends.
	 */
	public void addFillInfo(int index, FillInfo vFillInfo) throws IndexOutOfBoundsException{
	    _fillInfoList.insertElementAt(vFillInfo, index);
	}
	
	/**
	 * The Enumeration reads the live Vector, so adding or removing elements while enumerating
	 * changes what it returns.
	 */
	public Enumeration enumerateFillInfo() {
	   return _fillInfoList.elements();
	}
	
	public FillInfo getFillInfo(int index) throws IndexOutOfBoundsException{
	   //check bounds for index
	   if (index < 0 || index > _fillInfoList.size()) {
	       throw new IndexOutOfBoundsException();
	   }
	   	       
	   return (FillInfo) _fillInfoList.elementAt(index);
	}
	
	/**
	 * Copies references into a new array sized to the current count; an empty list yields a
	 * zero-length array, and replacing array slots afterwards leaves the list unchanged.
	 */
	public FillInfo[] getFillInfo() {
	   int size = _fillInfoList.size();
	   FillInfo[] mArray = new FillInfo[size];
	   for (int index = 0; index < size; index++) {
	       mArray[index] = (FillInfo) _fillInfoList.elementAt(index);
	   }
	   return mArray;
	}
	
	public int getFillInfoCount() {
	   return _fillInfoList.size();
	}
	
	public void removeAllFillInfo() {
	   _fillInfoList.removeAllElements();
	}
	
	/**
	 * There is no bounds check here; elementAt throws for an index outside 0 to size-1 before
	 * anything is removed.
	 */
	public FillInfo removeFillInfo(int index) {
	    Object obj = _fillInfoList.elementAt(index);
	    _fillInfoList.removeElementAt(index);
	    return (FillInfo) obj;
	}
	
	public void setFillInfo(int index, FillInfo vFillInfo) throws IndexOutOfBoundsException{
	   //check bounds for index
	   if (index < 0 || index > _fillInfoList.size()) {
	       throw new IndexOutOfBoundsException();
	   }
	   _fillInfoList.setElementAt(vFillInfo, index);
	}
	
	/**
	 * Replaces the whole contents: the list is cleared first, then each array element, nulls
	 * included, is appended in array order.
	 */
	public void setFillInfo(FillInfo[] fillInfoArray) {
	   //-- copy array
	   _fillInfoList.removeAllElements();
	   for (int i = 0; i < fillInfoArray.length; i++) {
	       _fillInfoList.addElement(fillInfoArray[i]);
	   }
	}	
}
