/*
 * Keeps an ordered, growable sequence of Attach entries in a Vector that the constructor creates
 * empty, so the list itself is never null. Entries can be appended or inserted by position, read
 * one at a time, as a new array or as an Enumeration, replaced, and removed. Duplicates and null
 * entries are accepted as they are.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters107.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

/**
 * 附件列表
 * 
 */
public class AttachList extends IBody implements java.io.Serializable {
	private java.util.Vector _attachList;
	public AttachList() {
		super();
		_attachList = new java.util.Vector();
	}
	
	public void addAttach(Attach vAttach)
		throws java.lang.IndexOutOfBoundsException {
		_attachList.addElement(vAttach);
	}
	
	public void addAttach(int index, Attach vAttach)
		throws java.lang.IndexOutOfBoundsException {
		_attachList.insertElementAt(vAttach, index);
	}
	
	/**
	 * Walks the live Vector rather than a copy, unlike getAttach(), so changes made during the
	 * walk show up in it.
	 */
	public java.util.Enumeration enumerateAttach() {
		return _attachList.elements();
	}
	public Attach getAttach(int index)
		throws java.lang.IndexOutOfBoundsException {
		// check bounds for get
		if (index < 0 || index > _attachList.size()) {
			throw new IndexOutOfBoundsException();
		}
		
		return (Attach) _attachList.elementAt(index);
	}
	/**
	 * Copies the current references into a new array sized to the list. An empty list gives a
	 * zero-length array, and later changes to the list do not alter the returned array.
	 */
	public Attach[] getAttach() {
		int size = _attachList.size();
		Attach[] mArray = new Attach[size];
		
		for (int index = 0; index < size; index++) {
			mArray[index] = (Attach) _attachList.elementAt(index);
		}
		return mArray;
	}
	public int getAttachCount() {
		return _attachList.size();
	}
	public void removeAllAttach() {
		_attachList.removeAllElements();
	}
	/**
	 * elementAt runs before removal, so an index outside 0..size-1 throws and leaves the list
	 * unchanged.
	 */
	public Attach removeAttach(int index) {
		java.lang.Object obj = _attachList.elementAt(index);
		_attachList.removeElementAt(index);
		return (Attach) obj;
	}
	public void setAttach(int index, Attach vAttach)
		throws java.lang.IndexOutOfBoundsException {
		// check bounds for set
		if (index < 0 || index > _attachList.size()) {
			throw new IndexOutOfBoundsException();
		}
		_attachList.setElementAt(vAttach, index);
	}
	
	/**
	 * Replaces the whole content by emptying the list and then appending the array's entries in
	 * order. A null array leaves the list already emptied when the length access throws.
	 */
	public void setAttach(Attach[] attachArray) {
		// -- copy array
		_attachList.removeAllElements();
		for (int i = 0; i < attachArray.length; i++) {
			_attachList.addElement(attachArray[i]);
		}
	}
	
}
