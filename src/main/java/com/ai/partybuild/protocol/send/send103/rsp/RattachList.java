/*
 * Ordered, growable list of Rattach items backed by a Vector and held by the send103 Response.
 * Items can be appended, inserted, replaced, removed or read by index, copied out as an array, or
 * swapped wholesale from an array.
 */
package com.ai.partybuild.protocol.send.send103.rsp;

import java.util.Enumeration;
import java.util.Vector;

public class RattachList implements java.io.Serializable {
	private java.util.Vector _rattachList;

	public RattachList() {
		this._rattachList = new Vector();
	}

	public void addRattach(Rattach vRattach) throws java.lang.IndexOutOfBoundsException{
		this._rattachList.addElement(vRattach);
	}

	/**
	 * Inserts at index and shifts later items up, so adding x at 1 to [a, b] gives [a, x, b]. The
	 * Vector rejects an index below zero or above the size.
	 */
	public void addRattach(int index, Rattach vRattach) throws java.lang.IndexOutOfBoundsException{
		this._rattachList.insertElementAt(vRattach, index);
	}

	public Enumeration enumerateRattach(){
		return this._rattachList.elements();
	}

	public Rattach getRattach(int index) throws java.lang.IndexOutOfBoundsException{
		// A negative index throws here, before the Vector is touched.
		if(index < 0 || index > _rattachList.size()){
			throw new IndexOutOfBoundsException();
		}
		return (Rattach) _rattachList.elementAt(index);
	}

	/**
	 * Builds a new array on each call, so reordering it leaves the list unchanged, but the Rattach
	 * objects themselves are shared.
	 */
	public Rattach[] getRattach(){
		int size = _rattachList.size();
		Rattach[] mArray = new Rattach[size];
		for(int index = 0; index < size; index++){
			mArray[index] = (Rattach) _rattachList.elementAt(index);
		}
		return mArray;
	}

	public int getRattachCount(){
		return this._rattachList.size();
	}

	public void removeAllRattach(){
		this._rattachList.removeAllElements();
	}

	/**
	 * Reads the item before removing it so the removed entry can be returned. Later items shift
	 * down by one.
	 */
	public Rattach removeRattach(int index){
		Object obj = this._rattachList.elementAt(index);
		this._rattachList.removeElementAt(index);
		return (Rattach) obj;
	}

	public void setRattach(int index, Rattach vRattach) throws java.lang.IndexOutOfBoundsException{
		if(index < 0 || index > _rattachList.size()){
			throw new IndexOutOfBoundsException();
		}
		_rattachList.setElementAt(vRattach, index);
	}

	/**
	 * Clears existing items first, then copies the array in order. An empty array leaves the list
	 * empty.
	 */
	public void setRattach(Rattach[] rattachArray){
		_rattachList.removeAllElements();
		for (int i = 0; i < rattachArray.length; i++) {
			_rattachList.addElement(rattachArray[i]);
		}
	}

}
