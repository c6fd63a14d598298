/*
 * Ordered list of Notice entries backed by one Vector, offering indexed add, get, set and remove
 * and bulk copy to and from arrays. Entries come back in insertion order.
 */
package com.ai.partybuild.protocol.notice.notice101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class NoticeList extends IBody implements Serializable {
	private Vector _noticeList = new Vector();

	public void addNotice(Notice vNotice) throws IndexOutOfBoundsException {
		_noticeList.addElement(vNotice);
	}

	public void addNotice(int index, Notice vNotice) throws IndexOutOfBoundsException {
		_noticeList.insertElementAt(vNotice, index);
	}

	/**
	 * Enumerates the Vector directly, so the enumeration reflects the live list rather than a
	 * copy.
	 */
	public Enumeration enumerateNotice() {
		return _noticeList.elements();
	}

	public Notice getNotice(int index) throws IndexOutOfBoundsException {
		if (index < 0 || index > _noticeList.size()) {
			throw new IndexOutOfBoundsException();
		}
		return (Notice) _noticeList.elementAt(index);
	}

	public Notice[] getNotice() {
		int size = _noticeList.size();
		Notice[] mArray = new Notice[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (Notice) _noticeList.elementAt(index);
		}
		return mArray;
	}

	public int getNoticeCount() {
		return _noticeList.size();
	}

	public void removeAllNotice() {
		_noticeList.removeAllElements();
	}

	/**
	 * Reads the entry before removing it so that it can be returned; a bad index throws before
	 * anything is removed.
	 */
	public Notice removeNotice(int index) {
		Object obj = _noticeList.elementAt(index);
		_noticeList.removeElementAt(index);
		return (Notice) obj;
	}

	public void setNotice(int index, Notice vNotice) throws IndexOutOfBoundsException {
		if (index < 0 || index > _noticeList.size()) {
			throw new IndexOutOfBoundsException();
		}
		_noticeList.setElementAt(vNotice, index);
	}

	/**
	 * Clears first, so the array replaces the old contents; a null array throws after the clear,
	 * leaving the list empty.
	 */
	public void setNotice(Notice[] noticeArray)
	{
		_noticeList.removeAllElements();
		for (int i = 0; i < noticeArray.length; i++) {
			_noticeList.addElement(noticeArray[i]);
		}
	}
}
