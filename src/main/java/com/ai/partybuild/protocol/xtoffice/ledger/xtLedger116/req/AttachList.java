/*
 * Holds a request's attachments in one Vector created at construction and offers add, insert,
 * replace, remove, count, array and Enumeration access to it. Like Attach, it doesn't extend
 * IBody. Request reaches it through its attachList field, which may be null when no list was set.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger116.req;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class AttachList implements Serializable {
	private Vector _attachList;
	public AttachList() {
		super();
		this._attachList = new Vector();
	}
	public void addAttach(final Attach vAttach) throws IndexOutOfBoundsException {
		this._attachList.addElement(vAttach);
	}
	public void addAttach(final int index, final Attach vAttach) throws IndexOutOfBoundsException {
		// Delegates to Vector.insertElementAt, so entries at and after the index shift up by one,
		// and an index past the size throws.
		this._attachList.insertElementAt(vAttach, index);
	}
	public Enumeration enumerateAttach() {
		return this._attachList.elements();
	}
	public Attach getAttach(final int index) throws IndexOutOfBoundsException {
		if (index < 0 || index > this._attachList.size()) {
			throw new IndexOutOfBoundsException();
		}
		return (Attach) this._attachList.elementAt(index);
	}
	/**
	 * Returns a fresh array of length getAttachCount() that holds the same Attach objects in list
	 * order.
	 */
	public Attach[] getAttach() {
		final int size = this._attachList.size();
		final Attach[] mArray = new Attach[size];
		for (int index = 0; index < size; ++index) {
			mArray[index] = (Attach) this._attachList.elementAt(index);
		}
		return mArray;
	}
	public int getAttachCount() {
		return this._attachList.size();
	}
	public void removeAllAttach() {
		this._attachList.removeAllElements();
	}
	public Attach removeAttach(final int index) {
		// Fetches the entry before removing it so it can be returned; an out-of-range index throws
		// from Vector before anything is removed.
		final Object obj = this._attachList.elementAt(index);
		this._attachList.removeElementAt(index);
		return (Attach) obj;
	}
	public void setAttach(final int index, final Attach vAttach) throws IndexOutOfBoundsException {
		if (index < 0 || index > this._attachList.size()) {
			throw new IndexOutOfBoundsException();
		}
		this._attachList.setElementAt(vAttach, index);
	}
	public void setAttach(final Attach[] attachArray) {
		// Clears before copying, so calling this with two attachments on a list of five leaves
		// exactly two.
		this._attachList.removeAllElements();
		for (int i = 0; i < attachArray.length; ++i) {
			this._attachList.addElement(attachArray[i]);
		}
	}
}
