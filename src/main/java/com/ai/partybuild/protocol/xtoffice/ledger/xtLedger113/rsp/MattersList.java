/*
 * Wraps a Vector of MattersInfo entries so a response can expose them by index, as a copied array,
 * as an Enumeration or as a count. Every method reads or changes the one backing Vector. The
 * constructor creates that Vector, so the list exists from construction on and starts empty.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger113.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class MattersList extends IBody implements Serializable {
	/**
	 * Raw Vector with no element type, so every read casts the stored element back to MattersInfo.
	 */
	private Vector _mattersInfoList;
	public MattersList() {
		super();
		this._mattersInfoList = new Vector();
	}
	public void addMattersInfo(final MattersInfo vMattersInfo) throws IndexOutOfBoundsException {
		this._mattersInfoList.addElement(vMattersInfo);
	}
	public void addMattersInfo(final int index, final MattersInfo vMattersInfo) throws IndexOutOfBoundsException {
		// Vector.insertElementAt shifts the entry at index and all later entries up by one place,
		// and an index above the current size throws.
		this._mattersInfoList.insertElementAt(vMattersInfo, index);
	}
	public Enumeration enumerateMattersInfo() {
		return this._mattersInfoList.elements();
	}
	public MattersInfo getMattersInfo(final int index) throws IndexOutOfBoundsException {
		if (index < 0 || index > this._mattersInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}
		return (MattersInfo) this._mattersInfoList.elementAt(index);
	}
	/**
	 * Copies references into a new array sized to the current count, so three entries give an
	 * array of length 3 and an empty list gives length 0. Later adds or removes don't change the
	 * returned array, but its entries are the same objects as in the list.
	 */
	public MattersInfo[] getMattersInfo() {
		final int size = this._mattersInfoList.size();
		final MattersInfo[] mArray = new MattersInfo[size];
		for (int index = 0; index < size; ++index) {
			mArray[index] = (MattersInfo) this._mattersInfoList.elementAt(index);
		}
		return mArray;
	}
	public int getMattersInfoCount() {
		return this._mattersInfoList.size();
	}
	public void removeAllMattersInfo() {
		this._mattersInfoList.removeAllElements();
	}
	public MattersInfo removeMattersInfo(final int index) {
		// Reads the element before removing it so it can be returned; Vector throws for an index
		// outside 0..size-1.
		final Object obj = this._mattersInfoList.elementAt(index);
		this._mattersInfoList.removeElementAt(index);
		return (MattersInfo) obj;
	}
	public void setMattersInfo(final int index, final MattersInfo vMattersInfo) throws IndexOutOfBoundsException {
		if (index < 0 || index > this._mattersInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}
		this._mattersInfoList.setElementAt(vMattersInfo, index);
	}
	public void setMattersInfo(final MattersInfo[] mattersInfoArray) {
		// Clears first, so the array replaces the old contents instead of being appended; a null
		// array throws NullPointerException after the list has already been emptied.
		this._mattersInfoList.removeAllElements();
		for (int i = 0; i < mattersInfoArray.length; ++i) {
			this._mattersInfoList.addElement(mattersInfoArray[i]);
		}
	}
}
