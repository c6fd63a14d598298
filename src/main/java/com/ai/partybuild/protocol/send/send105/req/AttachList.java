/*
 * Ordered list of Attach entries backed by a Vector. The list itself extends IBody and is carried
 * by the send105 Request. It supports append, insert, indexed read, replace and remove, an array
 * snapshot, and bulk replacement from an array.
 */
package com.ai.partybuild.protocol.send.send105.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.util.Enumeration;
import java.util.Vector;

public class AttachList extends IBody implements java.io.Serializable {
	private java.util.Vector _attachList;

	public AttachList() {
		this._attachList = new Vector();
	}

	public void addAttach(Attach vAttach) throws java.lang.IndexOutOfBoundsException{
		this._attachList.addElement(vAttach);
	}

	/**
	 * Inserts at index and shifts later entries up, so adding x at 2 to [a, b] appends it as [a,
	 * b, x]. The Vector rejects an index below zero or above the size.
	 */
	public void addAttach(int index, Attach vAttach) throws java.lang.IndexOutOfBoundsException{
		this._attachList.insertElementAt(vAttach, index);
	}

	public Enumeration enumerateAttach(){
		return this._attachList.elements();
	}

	public Attach getAttach(int index) throws java.lang.IndexOutOfBoundsException{
		if(index < 0 || index > _attachList.size()){
			throw new IndexOutOfBoundsException();
		}
		return (Attach) _attachList.elementAt(index);
	}

	/**
	 * Copies into a new array each call, so the caller can reorder it freely, but the Attach
	 * objects are the same instances the list holds.
	 */
	public Attach[] getAttach(){
		int size = _attachList.size();
		Attach[] mArray = new Attach[size];
		for(int index = 0; index < size; index++){
			mArray[index] = (Attach) _attachList.elementAt(index);
		}
		return mArray;
	}

	public int getAttachCount(){
		return this._attachList.size();
	}

	public void removeAllAttach(){
		this._attachList.removeAllElements();
	}

	/**
	 * Reads the entry before deleting it so it can be returned. Later entries shift down by one.
	 */
	public Attach removeAttach(int index){
		Object obj = this._attachList.elementAt(index);
		this._attachList.removeElementAt(index);
		return (Attach) obj;
	}

	public void setAttach(int index, Attach vAttach) throws java.lang.IndexOutOfBoundsException{
		if(index < 0 || index > _attachList.size()){
			throw new IndexOutOfBoundsException();
		}
		_attachList.setElementAt(vAttach, index);
	}

	/**
	 * Clears current entries, then adds the array's entries in order. An empty array leaves the
	 * list empty.
	 */
	public void setAttach(Attach[] attachArray){
		_attachList.removeAllElements();
		for (int i = 0; i < attachArray.length; i++) {
			_attachList.addElement(attachArray[i]);
		}
	}

}
