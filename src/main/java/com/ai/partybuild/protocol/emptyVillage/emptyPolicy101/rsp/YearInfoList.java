/*
 * Keeps an ordered, index-addressed list of YearInfo entries in a Vector. It is the top level of
 * the emptyPolicy101 Response. The add and set methods take only YearInfo, so the casts on read
 * always succeed. Entries keep insertion order, and nothing stops two entries having the same
 * year.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyPolicy101.rsp;

import java.io.Serializable;
import java.util.Vector;

public class YearInfoList implements Serializable {
	
	
	/**
	 * Created in the constructor and never reassigned, so it is never null.
	 */
	private Vector _yearInfoList;

	public YearInfoList(){
			
		_yearInfoList = new Vector();	
	}

	public void addYearInfo(
		final YearInfo vYearInfo)
	throws java.lang.IndexOutOfBoundsException{
		_yearInfoList.addElement(vYearInfo);
	}

	public void addYearInfo(
		final int index, 
		final YearInfo vYearInfo)
	throws java.lang.IndexOutOfBoundsException{
		// Accepts positions 0 through size, where size appends. Anything else makes the Vector
		// throw.
		_yearInfoList.insertElementAt(vYearInfo, index);
	}

	public java.util.Enumeration enumerateYearInfo(){
		return _yearInfoList.elements();
	}

	public YearInfo getYearInfo(
		final int index)
	throws java.lang.IndexOutOfBoundsException{
		// For example, with two entries, -1 or 3 fails here, and 2 passes but is rejected by
		// elementAt. Every out-of-range index still ends in an IndexOutOfBoundsException.
		if (index < 0 || index > _yearInfoList.size()){
			throw new IndexOutOfBoundsException();
		}
		return (YearInfo) _yearInfoList.elementAt(index);
	}

	public YearInfo[] getYearInfo(){
		int size = _yearInfoList.size();
		// The array is new, but it shares the YearInfo objects with the list.
		YearInfo[] mArray = new YearInfo[size];
		for (int index = 0; index < size; index++){
			mArray[index] = (YearInfo) _yearInfoList.elementAt(index);
		}
		return mArray;
	}

	public int getYearInfoCount(){
		return _yearInfoList.size();
	}

	public void removeAllYearInfo(){
		_yearInfoList.removeAllElements();
	}

	public YearInfo removeYearInfo(
		final int index){
		// The read comes first, so a bad index throws before the Vector is changed.
		Object obj = _yearInfoList.elementAt(index);
		_yearInfoList.removeElementAt(index);
		return (YearInfo) obj;
	}

	public void setYearInfo(
		final int index, 
		final YearInfo vYearInfo)
	throws java.lang.IndexOutOfBoundsException{
		// Same bounds rule as getYearInfo. Replacing never changes the size, so an index equal to
		// size is refused by setElementAt.
		if (index < 0 || index > _yearInfoList.size()){
			throw new IndexOutOfBoundsException();
		}
		_yearInfoList.setElementAt(vYearInfo, index);
	}

	public void setYearInfo(
		final YearInfo[] yearInfoArray){
		//-- copy array
		_yearInfoList.removeAllElements();
		// The list is cleared before the length is read, so a null array leaves it empty and then
		// throws NullPointerException.
		for (int i = 0; i < yearInfoArray.length; i++){
			_yearInfoList.addElement(yearInfoArray[i]);
		}
	}
}
