/*
 * Keeps an ordered list of req-package Attach objects in a Vector and addresses them by index. It
 * serves as the attachment collection of Request. Every add and set method takes an Attach, so the
 * casts on read always succeed. Elements may repeat or be null, and order is insertion order
 * unless an index is given.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyOther102.req;

import java.io.Serializable;
import java.util.Vector;

public class AttachList implements Serializable {
	
	
	/**
	 * Created once in the constructor and never reassigned, so it is never null.
	 */
	private Vector _attachList;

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
		// Valid positions run from 0 to the current size inclusive. Inserting at size appends, and
		// any other value makes the Vector throw.
		_attachList.insertElementAt(vAttach, index);
	}

	public java.util.Enumeration enumerateAttach(){
		return _attachList.elements();
	}

	public Attach getAttach(
		final int index)
	throws java.lang.IndexOutOfBoundsException{
		// Any index outside 0..size-1 ends in an IndexOutOfBoundsException. A negative index or
		// one above size is caught by this check, and an index equal to size is caught by
		// elementAt.
		if (index < 0 || index > _attachList.size()){
			throw new IndexOutOfBoundsException();
		}
		return (Attach) _attachList.elementAt(index);
	}

	public Attach[] getAttach(){
		int size = _attachList.size();
		// Copies references into a new array, so changing the array leaves the list intact while
		// the Attach objects stay shared.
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
		Object obj = _attachList.elementAt(index);
		_attachList.removeElementAt(index);
		return (Attach) obj;
	}

	public void setAttach(
		final int index, 
		final Attach vAttach)
	throws java.lang.IndexOutOfBoundsException{
		if (index < 0 || index > _attachList.size()){
			throw new IndexOutOfBoundsException();
		}
		_attachList.setElementAt(vAttach, index);
	}

	public void setAttach(
		final Attach[] attachArray){
		//-- copy array
		_attachList.removeAllElements();
		// The list is emptied before the array's length is read, so a null array leaves the list
		// empty and then throws NullPointerException.
		for (int i = 0; i < attachArray.length; i++){
			_attachList.addElement(attachArray[i]);
		}
	}
}
