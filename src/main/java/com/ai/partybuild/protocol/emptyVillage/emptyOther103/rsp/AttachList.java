/*
 * Keeps an ordered, index-addressed list of rsp-package Attach objects in a Vector for the
 * emptyOther103 Response. Only Attach values can enter through the add and set methods, so the
 * casts on read always succeed. Null and duplicate entries are accepted, and order is insertion
 * order unless a position is given.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyOther103.rsp;

import java.io.Serializable;
import java.util.Vector;

public class AttachList implements Serializable {
		
	/**
	 * Built in the constructor and never reassigned, so every method can use it without a null
	 * check.
	 */
	private Vector _attachList  ;

	public AttachList(){
			_attachList = new Vector();	
	}

	public void addAttach(
		final Attach vAttach)
	throws java.lang.IndexOutOfBoundsException{
		_attachList.addElement(vAttach);
	}

	public void addAttach(
		final int index, 
		final Attach vAttach)
	throws java.lang.IndexOutOfBoundsException{
		// Accepts positions 0 through size. Inserting at size appends, and the Vector rejects any
		// other position.
		_attachList.insertElementAt(vAttach, index);
	}

	public java.util.Enumeration enumerateAttach(){
		return _attachList.elements();
	}

	public Attach getAttach(
		final int index)
	throws java.lang.IndexOutOfBoundsException{
		// check bounds for index
		if (index < 0 || index > _attachList.size()){
			// A negative index or one above size fails here. An index equal to size passes this
			// check and is rejected by elementAt, so every out-of-range read still throws
			// IndexOutOfBoundsException.
			throw new IndexOutOfBoundsException();
		}
		
		return (Attach) _attachList.elementAt(index);
	}

	public Attach[] getAttach(){
		int size = _attachList.size();
		// The returned array is new, but its elements are the same Attach objects held by the
		// list.
		Attach[] mArray = new Attach[size];
		
		for (int index = 0; index < size; index++){
			mArray[index] = (Attach) _attachList.elementAt(index);
		}
		
		return mArray;
	}

	public int getAttachCount(){
		return _attachList.size();
	}

	public void removeAllAttach(){
		_attachList.removeAllElements();
	}

	public Attach removeAttach(
		final int index){
		// No explicit bounds check is made. elementAt throws on a bad index before anything is
		// removed, so a failed call leaves the list unchanged.
		Object obj = _attachList.elementAt(index);
		_attachList.removeElementAt(index);
		return (Attach) obj;
	}

	public void setAttach(
		final int index, 
		final Attach vAttach)
	throws java.lang.IndexOutOfBoundsException{
		// check bounds for index
		if (index < 0 || index > _attachList.size()){
			throw new IndexOutOfBoundsException();
		}
		_attachList.setElementAt(vAttach, index);
	}

	public void setAttach(
		final Attach[] attachArray){
		//-- copy array
		_attachList.removeAllElements();
		// Clearing happens before the length is read, so passing null empties the list and then
		// throws NullPointerException.
		for (int i = 0; i < attachArray.length; i++){
			_attachList.addElement(attachArray[i]);
		}
	}
}
