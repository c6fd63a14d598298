/*
 * Keeps an ordered, growable list of MattersInfo items in a raw Vector created by the constructor.
 * Items can be appended or inserted, read by index or copied into an array, counted, removed
 * singly or all at once, and replaced one at a time or as a whole. Because the Vector is untyped,
 * every read casts back to MattersInfo. All calls go through Vector's synchronized methods, and
 * only the enumeration exposes the stored items beyond single reads and the array copy.
 */
package com.ai.partybuild.protocol.system.system106.rsp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * 公用待办任务
 */
public class MattersList implements Serializable{
	/**
	 * 待办任务集合
	 */
	private Vector _mattersInfoList;
	
	public MattersList() {
		_mattersInfoList = new Vector();
	}
	
	/** 
     * Method addMattersInfo 
     *  
     * @param vMattersInfo  
     * @exception  IndexOutOfBoundsException  
     */ 
	public void addMattersInfo(MattersInfo vMattersInfo) throws IndexOutOfBoundsException {
		// Appends at the end, so the new item's index equals the count before the call.
		_mattersInfoList.addElement(vMattersInfo);
	}
	
	/** 
     * Method addMattersInfo 
     *  
     * @param index 
     * @param vMattersInfo  
     * @exception  IndexOutOfBoundsException  
     */ 
	public void addMattersInfo(int index, MattersInfo vMattersInfo) throws IndexOutOfBoundsException {
		// The index may run from 0 to the current count; later items shift right by one, so
		// inserting at 0 into [A, B] gives [new, A, B].
		_mattersInfoList.insertElementAt(vMattersInfo, index);
	}
	
	/** 
     * Method enumerateMattersInfo 
     *  
     */ 
	public Enumeration enumerateMattersInfo() {
		// The enumeration walks the live Vector rather than a snapshot, so changes made during the
		// walk show up in it.
		return _mattersInfoList.elements();
	}
	
	/** 
     * Method getMattersInfo 
     *  
     * @param index  
     * @exception  IndexOutOfBoundsException  
     */ 
	public MattersInfo getMattersInfo(int index) throws IndexOutOfBoundsException {
		if ( (index < 0) || (index > _mattersInfoList.size()) ) {
			throw new IndexOutOfBoundsException();
		}
		// The raw Vector returns Object, hence the cast back to MattersInfo.
		return (MattersInfo)_mattersInfoList.elementAt(index);
	}
	
	/** 
     * Method getMattersInfo 
     *  
     */ 
	public MattersInfo[] getMattersInfo() {
		int size = _mattersInfoList.size();
		// The array is sized to the count at this moment and filled with the same item references,
		// so reordering the array leaves the list alone, but changing an item also changes it in
		// the list.
		MattersInfo[] mArray = new MattersInfo[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (MattersInfo)_mattersInfoList.elementAt(index);
		}
		return mArray;
	}
	
	/** 
     * Method getMattersInfoCount 
     *  
     */ 
	public int getMattersInfoCount() {
		return _mattersInfoList.size();
	}
	
	/** 
     * Method removeAllMattersInfo 
     */ 
	public void removeAllMattersInfo() {
		_mattersInfoList.removeAllElements();
	}
	
	/** 
     * Method removeMattersInfo 
     *  
     * @param index 
     */ 
	public MattersInfo removeMattersInfo(int index) {
		Object obj = _mattersInfoList.elementAt(index);
		// The element is fetched before removal so it can be returned; the items after it then
		// shift left, so removing index 0 from [A, B, C] returns A and leaves [B, C].
		_mattersInfoList.removeElementAt(index);
		return (MattersInfo)obj;
	}
	
	/** 
     * Method setMattersInfo 
     *  
     * @param index 
     * @param vMattersInfo  
     * @exception  IndexOutOfBoundsException  
     */ 
	public void setMattersInfo(int index, MattersInfo vMattersInfo) throws IndexOutOfBoundsException {
		if ( (index < 0) || (index > _mattersInfoList.size()) ) { 
			throw new IndexOutOfBoundsException(); 
		} 
		_mattersInfoList.setElementAt(vMattersInfo, index);
	}
	
	/** 
     * Method setMattersInfo 
     *  
     * @param mattersInfoArray 
     */ 
	public void setMattersInfo(MattersInfo[] mattersInfoArray) {
		// Clearing first makes this a full replacement rather than an append: with three items
		// stored and a two-element array passed in, the count afterwards is 2.
		_mattersInfoList.removeAllElements();
		for (int index = 0; index < mattersInfoArray.length; index++) {
			_mattersInfoList.addElement(mattersInfoArray[index]);
		}
	}
}
