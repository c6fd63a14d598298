package com.ai.partybuild.protocol.emptyVillage.emptyLand101.rsp;

import java.util.Vector;

/**
 * Class YearInfoList
 */
public class YearInfoList implements java.io.Serializable {
	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * Field _yearInfoList.
	 */
    private java.util.Vector _yearInfoList;

	//----------------/
	//- Constructors -/
	//----------------/

	/**
	 * Constructor YearInfoList.
	 */
	public YearInfoList() {
		super();
		// The Vector is created here. An empty list therefore gives a count of 0 and an empty
		// array from getYearInfo(), never null.
		_yearInfoList = new Vector();
	}

	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Method addYearInfo.
	 * @param vYearInfo
	 */
	public void addYearInfo(final YearInfo vYearInfo)
			throws java.lang.IndexOutOfBoundsException {
		// The raw Vector also accepts null. Only YearInfo values reach it through these methods,
		// so the casts on read always hold.
		_yearInfoList.addElement(vYearInfo);
	}

	/**
	 * Method addYearInfo.
	 * 
	 * @param index
	 * @param vYearInfo
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 * given is outside the bounds of the collection
	 */
	public void addYearInfo(final int index, final YearInfo vYearInfo)
			throws java.lang.IndexOutOfBoundsException {
		// An index equal to the size appends. A larger index throws
		// ArrayIndexOutOfBoundsException, and later elements shift up by one.
		_yearInfoList.insertElementAt(vYearInfo, index);
	}

	/**
	 * Method enumerateYearInfo.
	 * @return an Enumeration over all YearInfo elements
	 */
	public java.util.Enumeration enumerateYearInfo() {
		// The Enumeration reads the live Vector, not a snapshot.
		return _yearInfoList.elements();
	}

	/**
	 * Method getYearInfo.
	 * 
	 * @param index
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 * given is outside the bounds of the collection
	 * @return the value of the YearInfo at the given index
	 */
	public YearInfo getYearInfo(final int index) throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _yearInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (YearInfo) _yearInfoList.elementAt(index);
	}

	/**
	 * Method getYearInfo.
	 * @return this collection as an Array
	 */
	public YearInfo[] getYearInfo() {
		int size = _yearInfoList.size();
		YearInfo[] mArray = new YearInfo[size];
		for (int index = 0; index < size; index++) {
			// A new array is built on each call. The YearInfo objects in it are the same ones the
			// list holds.
			mArray[index] = (YearInfo) _yearInfoList.elementAt(index);
		}
		return mArray;
	}

	/**
	 * Method getYearInfoCount.
	 * @return the size of this collection
	 */
	public int getYearInfoCount() {
		return _yearInfoList.size();
	}

	/**
	 * Method removeAllYearInfo.
	 */
	public void removeAllYearInfo() {
		_yearInfoList.removeAllElements();
	}

	/**
	 * Method removeYearInfo.
	 * 
	 * @param index
	 * @return the element removed from the collection
	 */
	public YearInfo removeYearInfo(final int index) {
		Object obj = _yearInfoList.elementAt(index);
		// The element is read before removal so it can be returned. Later elements then shift down
		// one index.
		_yearInfoList.removeElementAt(index);
		return (YearInfo) obj;
	}

	/**
	 * Method setYearInfo.
	 * 
	 * @param index
	 * @param vYearInfo
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 * given is outside the bounds of the collection
	 */
	public void setYearInfo(final int index, final YearInfo vYearInfo)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _yearInfoList.size()) {
			throw new IndexOutOfBoundsException();
		}
		_yearInfoList.setElementAt(vYearInfo, index);
	}

	/**
	 * Method setYearInfo.
	 * @param yearInfoArray
	 */
	public void setYearInfo(final YearInfo[] yearInfoArray) {
		//-- copy array
		_yearInfoList.removeAllElements();
		// The list is cleared before copying, so a null array throws NullPointerException with the
		// list already emptied.
		for (int i = 0; i < yearInfoArray.length; i++) {
			_yearInfoList.addElement(yearInfoArray[i]);
		}
	}
       
}
