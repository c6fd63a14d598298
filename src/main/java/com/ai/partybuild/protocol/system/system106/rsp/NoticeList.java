/*
 * Keeps an ordered list of Notice items in a raw Vector created by the constructor, offering
 * append and insert, index and array reads, count, single and full removal, and replacement. Reads
 * cast the untyped elements back to Notice, and every operation goes through Vector's synchronized
 * methods.
 */
package com.ai.partybuild.protocol.system.system106.rsp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class NoticeList implements Serializable{
	/**
	 * 公告列表
	 */
	private Vector _noticeList;
	
	public NoticeList() {
		_noticeList = new Vector();
	}
	
	/** 
     * Method addNotice 
     *  
     * @param vNotice  
     * @exception  IndexOutOfBoundsException  
     */ 
	public void addNotice(Notice vNotice) throws IndexOutOfBoundsException {
		// Adds at the end, so the new notice's index equals the count before the call.
		_noticeList.addElement(vNotice);
	}
	
	/** 
     * Method addNotice 
     *  
     * @param index 
     * @param vNotice  
     * @exception  IndexOutOfBoundsException  
     */ 
	public void addNotice(int index, Notice vNotice) throws IndexOutOfBoundsException {
		// A valid index runs from 0 to the current count; the notices from that position onward
		// move one place to the right.
		_noticeList.insertElementAt(vNotice, index);
	}
	
	/** 
     * Method enumerateNotice 
     *  
     */ 
	public Enumeration enumerateNotice() {
		return _noticeList.elements();
	}
	
	/** 
     * Method getNotice 
     *  
     * @param index  
     * @exception  IndexOutOfBoundsException  
     */ 
	public Notice getNotice(int index) throws IndexOutOfBoundsException {
		if ( (index < 0) || (index > _noticeList.size()) ) {
			throw new IndexOutOfBoundsException();
		}
		// The cast is needed because the raw Vector returns Object.
		return (Notice)_noticeList.elementAt(index);
	}
	
	/** 
     * Method getNotice 
     *  
     */ 
	public Notice[] getNotice() {
		int size = _noticeList.size();
		// Builds a new array of the current size holding the same Notice references, so the array
		// can be reordered freely while shared notices still reflect any change.
		Notice[] mArray = new Notice[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (Notice)_noticeList.elementAt(index);
		}
		return mArray;
	}
	
	/** 
     * Method getNoticeCount 
     *  
     */ 
	public int getNoticeCount() {
		return _noticeList.size();
	}
	
	/** 
     * Method removeAllNotice 
     */ 
	public void removeAllNotice() {
		_noticeList.removeAllElements();
	}
	
	/** 
     * Method removeNotice 
     *  
     * @param index 
     */ 
	public Notice removeNotice(int index) {
		Object obj = _noticeList.elementAt(index);
		// The notice is fetched before removal so it can be returned; the later notices then shift
		// down one index.
		_noticeList.removeElementAt(index);
		return (Notice)obj;
	}
	
	/** 
     * Method setNotice 
     *  
     * @param index 
     * @param vNotice  
     * @exception  IndexOutOfBoundsException  
     */ 
	public void setNotice(int index, Notice vNotice) throws IndexOutOfBoundsException {
		if ( (index < 0) || (index > _noticeList.size()) ) { 
			throw new IndexOutOfBoundsException(); 
		} 
		_noticeList.setElementAt(vNotice, index);
	}
	
	/** 
     * Method setNotice 
     *  
     * @param noticeArray 
     */ 
	public void setNotice(Notice[] noticeArray) {
		// The list is emptied first, so afterwards it holds exactly the array's notices in array
		// order: passing a one-element array into a list of five leaves a count of 1.
		_noticeList.removeAllElements();
		for (int index = 0; index < noticeArray.length; index++) {
			_noticeList.addElement(noticeArray[index]);
		}
	}
	
}
