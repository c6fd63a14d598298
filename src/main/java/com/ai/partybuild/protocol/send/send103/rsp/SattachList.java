/*
 * Ordered, growable list of Sattach items backed by a Vector and held by the send103 Response.
 * Items can be appended, inserted, replaced, removed or read by index, copied out as an array, or
 * swapped wholesale from an array.
 */
package com.ai.partybuild.protocol.send.send103.rsp;

import java.util.Enumeration;
import java.util.Vector;

public class SattachList implements java.io.Serializable {
	private java.util.Vector _sattachList;

	public SattachList() {
		this._sattachList = new Vector();
	}

	public void addSattach(Sattach vSattach) throws java.lang.IndexOutOfBoundsException{
		this._sattachList.addElement(vSattach);
	}

	/**
	 * Inserts at index and shifts later items up, so adding x at 0 to [a, b] gives [x, a, b]. The
	 * Vector rejects an index below zero or above the size.
	 */
	public void addSattach(int index, Sattach vSattach) throws java.lang.IndexOutOfBoundsException{
		this._sattachList.insertElementAt(vSattach, index);
	}

	public Enumeration enumerateSattach(){
		return this._sattachList.elements();
	}

	public Sattach getSattach(int index) throws java.lang.IndexOutOfBoundsException{
		if(index < 0 || index > _sattachList.size()){
			throw new IndexOutOfBoundsException();
		}
		return (Sattach) _sattachList.elementAt(index);
	}

	/**
	 * Returns a fresh array on each call, so changes to the array don't reach the list, though the
	 * Sattach objects are shared.
	 */
	public Sattach[] getSattach(){
		int size = _sattachList.size();
		Sattach[] mArray = new Sattach[size];
		for(int index = 0; index < size; index++){
			mArray[index] = (Sattach) _sattachList.elementAt(index);
		}
		return mArray;
	}

	public int getSattachCount(){
		return this._sattachList.size();
	}

	public void removeAllSattach(){
		this._sattachList.removeAllElements();
	}

	/**
	 * Fetches the item first so it can be returned after removal. Later items move down one place.
	 */
	public Sattach removeSattach(int index){
		Object obj = this._sattachList.elementAt(index);
		this._sattachList.removeElementAt(index);
		return (Sattach) obj;
	}

	public void setSattach(int index, Sattach vSattach) throws java.lang.IndexOutOfBoundsException{
		if(index < 0 || index > _sattachList.size()){
			throw new IndexOutOfBoundsException();
		}
		_sattachList.setElementAt(vSattach, index);
	}

	/**
	 * Empties the list before copying the array in order. An empty array leaves the list empty.
	 */
	public void setSattach(Sattach[] sattachArray){
		_sattachList.removeAllElements();
		for (int i = 0; i < sattachArray.length; i++) {
			_sattachList.addElement(sattachArray[i]);
		}
	}

}
