/*
 * Ordered, growable collection of Attach entries that forms the attachment list of the matters103
 * Response. A single Vector holds the entries, and every add, insert, get, set and remove method
 * works on it, so the order of additions is the order that getAttach() and enumerateAttach() give
 * back.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters103.rsp;

import java.io.Serializable;
import java.util.Vector;

public class AttachList implements Serializable {
	/**
	 * Raw Vector, so each read casts back to Attach; it is created with the object and never
	 * reassigned, so the list itself is never null.
	 */
	private Vector _attachList = new Vector();

	public void addAttach(Attach vAttach) throws IndexOutOfBoundsException {
		this._attachList.addElement(vAttach);
	}

	public void addAttach(int index, Attach vAttach)
			throws IndexOutOfBoundsException {
		// Later entries shift up by one, so inserting at 0 into [a, b] gives [new, a, b].
		this._attachList.insertElementAt(vAttach, index);
	}

	public java.util.Enumeration enumerateAttach() {
		return this._attachList.elements();
	}

	public Attach getAttach(int index) throws IndexOutOfBoundsException {
		if ((index < 0) || (index > _attachList.size()))
			throw new IndexOutOfBoundsException();
		return (Attach) _attachList.elementAt(index);
	}

	/**
	 * 附件列表
	 */
	public Attach[] getAttach() {
		// Copies into a new array sized to the current count, so an empty list gives a zero-length
		// array and reordering the array leaves the list unchanged.
		int size = _attachList.size();
		Attach[] mArray = new Attach[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (Attach) _attachList.elementAt(index);
		}
		return mArray;
	}

	public int getAttachCount() {
		return this._attachList.size();
	}

	public void removeAllAttach() {
		this._attachList.removeAllElements();
	}

	public Attach removeAttach(int index) {
		// The element is read before removal so it can be returned; later entries shift down by
		// one.
		Object obj = this._attachList.elementAt(index);
		this._attachList.removeElementAt(index);
		return (Attach) obj;
	}

	public void setAttach(int index, Attach vAttach)
			throws IndexOutOfBoundsException {
		if ((index < 0) || (index > _attachList.size()))
			throw new IndexOutOfBoundsException();
		_attachList.setElementAt(vAttach, index);
	}

	/**
	 * 附件列表
	 */
	public void setAttach(Attach[] attachArray) {
		// Replaces all contents: the list is cleared first, then the array is appended in order; a
		// null array throws NullPointerException after the clear, leaving the list empty.
		_attachList.removeAllElements();
		for (int i = 0; i < attachArray.length; i++) {
			_attachList.addElement(attachArray[i]);
		}
	}
}
