/*
 * Keeps an ordered Vector of ItemInfo entries, following the same add, get, set and remove scheme
 * as the green-house list; the Response uses it to carry project items.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class ItemInfos extends IBody implements Serializable {

	private Vector _itemInfoList = new Vector();

	public void addItemInfo(ItemInfo vItemInfo)
			throws IndexOutOfBoundsException {
		this._itemInfoList.addElement(vItemInfo);
	}

	/**
	 * An index equal to the count appends; a negative or larger index makes Vector throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public void addItemInfo(int index, ItemInfo vItemInfo)
			throws IndexOutOfBoundsException {
		this._itemInfoList.insertElementAt(vItemInfo, index);
	}

	/**
	 * The enumeration walks the live Vector, so entries added or removed meanwhile can show up in
	 * it.
	 */
	public Enumeration enumerateItemInfo() {
		return this._itemInfoList.elements();
	}

	public ItemInfo getItemInfo(int index) throws IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > this._itemInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (ItemInfo) _itemInfoList.elementAt(index);
	}

	public ItemInfo[] getItemInfo() {
		int size = this._itemInfoList.size();
		ItemInfo[] mArray = new ItemInfo[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (ItemInfo) this._itemInfoList.elementAt(index);
		}
		return mArray;
	}

	public int getItemInfoCount() {
		return this._itemInfoList.size();
	}

	public void removeAllItemInfo() {
		this._itemInfoList.removeAllElements();
	}

	/**
	 * If the index is out of range, elementAt throws before anything is removed, so a bad index
	 * leaves the list unchanged.
	 */
	public ItemInfo removeItemInfo(int index) {
		Object obj = this._itemInfoList.elementAt(index);
		this._itemInfoList.removeElementAt(index);
		return (ItemInfo) obj;
	}

	public void setItemInfo(int index, ItemInfo vItemInfo)
			throws IndexOutOfBoundsException {
		if (index < 0 || index > this._itemInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}
		this._itemInfoList.setElementAt(vItemInfo, index);
	}

	/**
	 * Replaces all contents with the array's elements in order; null entries are kept as they are.
	 */
	public void setItemInfo(ItemInfo[] vItemInfoArray) {
		// -- copy array
		this._itemInfoList.removeAllElements();
		for (int i = 0; i < vItemInfoArray.length; i++) {
			this._itemInfoList.addElement(vItemInfoArray[i]);
		}
	}

}
