/*
 * Keeps an ordered Vector of GreenHouseInfo entries, letting a response carry a list of line
 * items. Positions follow Vector rules, so later entries shift on insert or remove, and the array
 * getter returns a copy of the list while the other reads expose the stored objects directly.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class GreenHouseInfos extends IBody implements Serializable {
	private Vector _greenHouseInfoList = new Vector();

	public void addGreenHouseInfo(GreenHouseInfo vGreenHouseInfo)
			throws IndexOutOfBoundsException {
		this._greenHouseInfoList.addElement(vGreenHouseInfo);
	}

	public void addGreenHouseInfo(int index, GreenHouseInfo vGreenHouseInfo)
			throws IndexOutOfBoundsException {
		this._greenHouseInfoList.insertElementAt(vGreenHouseInfo, index);
	}

	public Enumeration enumerateGreenHouseInfo() {
		return this._greenHouseInfoList.elements();
	}

	public GreenHouseInfo getGreenHouseInfo(int index)
			throws IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > this._greenHouseInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (GreenHouseInfo) _greenHouseInfoList.elementAt(index);
	}

	/**
	 * Copies references into a fresh array sized to the current count, so an empty list yields a
	 * zero-length array and changing the array leaves the list alone.
	 */
	public GreenHouseInfo[] getGreenHouseInfo() {
		int size = this._greenHouseInfoList.size();
		GreenHouseInfo[] mArray = new GreenHouseInfo[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (GreenHouseInfo) this._greenHouseInfoList
					.elementAt(index);
		}
		return mArray;
	}

	public int getGreenHouseInfoCount() {
		return this._greenHouseInfoList.size();
	}

	public void removeAllGreenHouseInfo() {
		this._greenHouseInfoList.removeAllElements();
	}

	/**
	 * The element is read before removal so it can be returned; for example, removing index 1 of
	 * three entries moves the old index 2 down to 1.
	 */
	public GreenHouseInfo removeGreenHouseInfo(int index) {
		Object obj = this._greenHouseInfoList.elementAt(index);
		this._greenHouseInfoList.removeElementAt(index);
		return (GreenHouseInfo) obj;
	}

	public void setGreenHouseInfo(int index, GreenHouseInfo vGreenHouseInfo)
			throws IndexOutOfBoundsException {
		if (index < 0 || index > this._greenHouseInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}
		this._greenHouseInfoList.setElementAt(vGreenHouseInfo, index);
	}

	/**
	 * Clears first, so the array replaces rather than extends the contents; a null array fails at
	 * its length only after the list is already emptied.
	 */
	public void setGreenHouseInfo(GreenHouseInfo[] vGreenHouseInfoArray) {
		// -- copy array
		this._greenHouseInfoList.removeAllElements();
		for (int i = 0; i < vGreenHouseInfoArray.length; i++) {
			this._greenHouseInfoList.addElement(vGreenHouseInfoArray[i]);
		}
	}
}
