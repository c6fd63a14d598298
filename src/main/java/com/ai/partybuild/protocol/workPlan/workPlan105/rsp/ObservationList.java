/*
 * Wraps a Vector of ObservationInfo objects kept in insertion order, with indexed add, get, set
 * and remove, plus export to and import from an array. The Vector is created in the constructor
 * and never replaced, so every method shares one list. Elements are stored untyped and cast back
 * to ObservationInfo when read. A Response carries one instance as its observation list.
 */
package com.ai.partybuild.protocol.workPlan.workPlan105.rsp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**年度工作计划--工作计划评论列表
 * 
 * **/
public class ObservationList implements Serializable{
	public ObservationList(){
		_observationInfoList = new Vector();
	}
	
	/**
	 * Raw Vector that this class only ever fills with ObservationInfo values, which keeps the
	 * casts on read valid.
	 */
	private Vector _observationInfoList;
	
public void addObservationInfo(ObservationInfo vObservationInfo) throws IndexOutOfBoundsException{
		_observationInfoList.addElement(vObservationInfo);
	}
	
	/**
	 * insertElementAt shifts the element at index and all later ones up by one; valid indexes run
	 * from 0 to the current size, so index 0 on an empty list works.
	 */
	public void addObservationInfo(int index, ObservationInfo vObservationInfo) throws IndexOutOfBoundsException{
	    _observationInfoList.insertElementAt(vObservationInfo, index);
	}
	
	/**
	 * The returned Enumeration reads the live Vector, so changes made during enumeration show up
	 * in what it returns.
	 */
	public Enumeration enumerateObservationInfo() {
	   return _observationInfoList.elements();
	}
	
	public ObservationInfo getObservationInfo(int index) throws IndexOutOfBoundsException{
	   //check bounds for index
	   if (index < 0 || index > _observationInfoList.size()) {
	       throw new IndexOutOfBoundsException();
	   }
	   	       
	   return (ObservationInfo) _observationInfoList.elementAt(index);
	}
	
	/**
	 * Builds a new array with one reference per element in list order; an empty list gives a
	 * zero-length array, and editing the array leaves the list unchanged.
	 */
	public ObservationInfo[] getObservationInfo() {
	   int size = _observationInfoList.size();
	   ObservationInfo[] mArray = new ObservationInfo[size];
	   for (int index = 0; index < size; index++) {
	       mArray[index] = (ObservationInfo) _observationInfoList.elementAt(index);
	   }
	   return mArray;
	}
	
	public int getObservationInfoCount() {
	   return _observationInfoList.size();
	}
	
	public void removeAllObservationInfo() {
	   _observationInfoList.removeAllElements();
	}
	
	/**
	 * There is no bounds check of its own: elementAt throws for an index outside 0 to size-1
	 * before the removal happens.
	 */
	public ObservationInfo removeObservationInfo(int index) {
	    Object obj = _observationInfoList.elementAt(index);
	    _observationInfoList.removeElementAt(index);
	    return (ObservationInfo) obj;
	}
	
	public void setObservationInfo(int index, ObservationInfo vObservationInfo) throws IndexOutOfBoundsException{
	   //check bounds for index
	   if (index < 0 || index > _observationInfoList.size()) {
	       throw new IndexOutOfBoundsException();
	   }
	   _observationInfoList.setElementAt(vObservationInfo, index);
	}
	
	/**
	 * Clears the list before copying, so afterwards the list holds exactly the array's elements,
	 * nulls included, in array order.
	 */
	public void setObservationInfo(ObservationInfo[] observationInfoArray) {
	   //-- copy array
	   _observationInfoList.removeAllElements();
	   for (int i = 0; i < observationInfoArray.length; i++) {
	       _observationInfoList.addElement(observationInfoArray[i]);
	   }
	}	
	
}
