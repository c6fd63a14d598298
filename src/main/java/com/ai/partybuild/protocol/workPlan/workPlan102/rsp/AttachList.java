/*
 * Keeps an ordered, growable list of Attach entries for a workPlan102 response, backed by a
 * Vector. Entries stay in insertion order unless a position is given. Callers add, read, replace
 * and remove entries by position, or swap the whole contents through the array setter.
 */
package com.ai.partybuild.protocol.workPlan.workPlan102.rsp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * 工作规划
 */
public class AttachList implements Serializable {
	// 附件列表
	private Vector _attachList = new Vector();

	public void addAttach(Attach vAttach) throws IndexOutOfBoundsException {
		_attachList.addElement(vAttach);
	}

	/**
	 * Inserts at index and shifts later entries up by one; an index equal to the current count
	 * appends, so with 2 entries index 2 adds a third.
	 */
	public void addAttach(int index, Attach vAttach) throws IndexOutOfBoundsException {
		_attachList.insertElementAt(vAttach, index);
	}

	public Enumeration enumerateAttach() {
		return _attachList.elements();
	}

	public Attach getAttach(int index) throws IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _attachList.size()) {
			throw new IndexOutOfBoundsException();
		}
		return (Attach) _attachList.elementAt(index);
	}

	/**
	 * Copies into a new array, so changing the array leaves the list alone, though both hold the
	 * same Attach objects.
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
	 * Reads the entry before removing it so it can be returned; later entries then shift down by
	 * one.
	 */
	public Attach removeAttach(int index) {
		Object obj = _attachList.elementAt(index);
		_attachList.removeElementAt(index);
		return (Attach) obj;
	}

	public void setAttach(int index, Attach vAttach) throws IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _attachList.size()) {
			throw new IndexOutOfBoundsException();
		}
		_attachList.setElementAt(vAttach, index);
	}

	public void setAttach(Attach[] attachArray) {
		// -- copy array
		_attachList.removeAllElements();
		for (int i = 0; i < attachArray.length; i++) {
			_attachList.addElement(attachArray[i]);
		}
	}
}
