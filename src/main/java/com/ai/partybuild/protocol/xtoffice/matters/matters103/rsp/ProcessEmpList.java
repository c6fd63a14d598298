/*
 * Ordered, growable collection of ProcessInfo entries that forms the handler list of the
 * matters103 Response. A single Vector backs it, and every add, insert, get, set and remove method
 * goes through that Vector, so getProcessInfo() and enumerateProcessInfo() yield entries in
 * insertion order. The number of entries here is separate from the planned handler count that
 * Response keeps as a string.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters103.rsp;

import java.io.Serializable;
import java.util.Vector;

public class ProcessEmpList implements Serializable {
	/**
	 * Raw Vector, so each read casts to ProcessInfo; it is created with the object and never
	 * reassigned, so it is never null.
	 */
	private Vector _processInfoList = new Vector();

	public void addProcessInfo(ProcessInfo vProcessInfo)
			throws IndexOutOfBoundsException {
		this._processInfoList.addElement(vProcessInfo);
	}

	public void addProcessInfo(int index, ProcessInfo vProcessInfo)
			throws IndexOutOfBoundsException {
		// Inserting shifts later entries up by one: inserting at 0 into [a] gives [new, a].
		this._processInfoList.insertElementAt(vProcessInfo, index);
	}

	public java.util.Enumeration enumerateProcessInfo() {
		return this._processInfoList.elements();
	}

	public ProcessInfo getProcessInfo(int index)
			throws IndexOutOfBoundsException {
		if ((index < 0) || (index > _processInfoList.size()))
			throw new IndexOutOfBoundsException();
		return (ProcessInfo) _processInfoList.elementAt(index);
	}

	/**
	 * 事件经办人信息列表
	 */
	public ProcessInfo[] getProcessInfo() {
		// Copies into a new array of the current size; an empty list gives a zero-length array,
		// and editing the array leaves the list as it was.
		int size = _processInfoList.size();
		ProcessInfo[] mArray = new ProcessInfo[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (ProcessInfo) _processInfoList.elementAt(index);
		}
		return mArray;
	}

	public int getProcessInfoCount() {
		return this._processInfoList.size();
	}

	public void removeAllProcessInfo() {
		this._processInfoList.removeAllElements();
	}

	public ProcessInfo removeProcessInfo(int index) {
		// The entry is read before removal so it can be returned, and later entries move down one
		// place.
		Object obj = this._processInfoList.elementAt(index);
		this._processInfoList.removeElementAt(index);
		return (ProcessInfo) obj;
	}

	public void setProcessInfo(int index, ProcessInfo vProcessInfo)
			throws IndexOutOfBoundsException {
		if ((index < 0) || (index > _processInfoList.size()))
			throw new IndexOutOfBoundsException();
		_processInfoList.setElementAt(vProcessInfo, index);
	}

	/**
	 * 事件经办人信息列表
	 */
	public void setProcessInfo(ProcessInfo[] processInfoArray) {
		// Clears first and then appends the array in order, so the result holds exactly the
		// array's entries; a null array throws NullPointerException after the clear, leaving the
		// list empty.
		_processInfoList.removeAllElements();
		for (int i = 0; i < processInfoArray.length; i++) {
			_processInfoList.addElement(processInfoArray[i]);
		}
	}
}
