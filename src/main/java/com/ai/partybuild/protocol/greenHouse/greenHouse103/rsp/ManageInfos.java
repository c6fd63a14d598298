/*
 * An IBody holding ManageInfo entries in a raw Vector. It can be filled one at a time with
 * addManageInfo or all at once with setManageInfo, and read by index, by count or as an array
 * copy.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Vector;

/**
 * Ordered list of ManageInfo entries (one day's income or payment records), built on a Vector.
 */
public class ManageInfos extends IBody implements Serializable {

	private Vector _manageInfoList = new Vector();

	public void addManageInfo(ManageInfo vManageInfo)
			throws IndexOutOfBoundsException {
		// addElement appends at the end, and no index is involved.
		this._manageInfoList.addElement(vManageInfo);
	}

	public ManageInfo getManageInfo(int index) throws IndexOutOfBoundsException {
		// Vector throws ArrayIndexOutOfBoundsException, a subclass of the declared exception, for
		// an index below zero or at or past the count.
		return (ManageInfo) _manageInfoList.elementAt(index);
	}

	public ManageInfo[] getManageInfo() {
		ManageInfo[] mArray = new ManageInfo[this._manageInfoList.size()];
		this._manageInfoList.copyInto(mArray);
		return mArray;
	}

	public int getManageInfoCount() {
		return this._manageInfoList.size();
	}

	public void removeAllManageInfo() {
		this._manageInfoList.removeAllElements();
	}

	public void setManageInfo(ManageInfo[] vManageInfoArray) {
		// -- copy array
		this._manageInfoList.removeAllElements();
		for (int i = 0; i < vManageInfoArray.length; i++) {
			this._manageInfoList.addElement(vManageInfoArray[i]);
		}
	}

}
