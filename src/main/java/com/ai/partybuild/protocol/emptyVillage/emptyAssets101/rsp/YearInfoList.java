package com.ai.partybuild.protocol.emptyVillage.emptyAssets101.rsp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * 
 * 年列表
 * 
 *
 */
public class YearInfoList implements Serializable{
	/**
	 * 年列表
	 */
	private Vector _yearInfoList;
	public YearInfoList(){
		// Starts empty: getYearInfoCount is 0 and getYearInfo() returns a zero-length array, not
		// null.
		_yearInfoList = new Vector();
	}
	
	/**
	 * 增加一个新的 YearInfo 对象
	 * @param vYearInfo
	 * @throws IndexOutOfBoundsException
	 */
	public void addYearInfo(YearInfo vYearInfo) throws IndexOutOfBoundsException {
		// Entries keep insertion order; nothing sorts by year or rejects a repeated year.
		_yearInfoList.addElement(vYearInfo);
	}
	/**
	 * 在特定位置插入年信息
	 * @param index
	 * @param vYearInfo
	 * @throws IndexOutOfBoundsException
	 */
	public void addYearInfo(int index, YearInfo vYearInfo) throws IndexOutOfBoundsException {
		// Inserting at an index equal to the size appends; a larger index throws and nothing is
		// inserted.
		_yearInfoList.insertElementAt(vYearInfo, index);
	}
	/**
	 * 返回 YEARINFO的迭代器
	 * @return
	 */
	public Enumeration enumerateYearInfo() {
		// Reads the live Vector, not a copy, so changes made while enumerating are seen by it.
		return _yearInfoList.elements();
	}
	/**
	 * 返回某位置的年信息
	 * @param index
	 * @return
	 * @throws IndexOutOfBoundsException
	 */
	public YearInfo getYearInfo(int index)throws IndexOutOfBoundsException {
		//check bounds for get
		if (index < 0 || index > _yearInfoList.size())
		{
			throw new IndexOutOfBoundsException();
		}
		
		return (YearInfo) _yearInfoList.elementAt(index);
	}
	/**
	 * 返回年信息数组
	 * @return
	 */
	public YearInfo[] getYearInfo() {
		int size = _yearInfoList.size();
		YearInfo[] mArray = new YearInfo[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (YearInfo) _yearInfoList.elementAt(index);
		}
		return mArray;
	}
	/**
	 * 返回年信息的总数
	 * @return
	 */
	public int getYearInfoCount() {
		return _yearInfoList.size();
	}
	/**
	 * 清空年信息列表
	 */
	public void removeAllYearInfo() {
		_yearInfoList.removeAllElements();
	}
	/**
	 * 删除某个位置的年信息
	 * @param index
	 * @return
	 */
	public YearInfo removeYearInfo(int index) {
		// Read before removal because removeElementAt returns nothing; a bad index throws here and
		// the list is left as it was.
		Object obj = _yearInfoList.elementAt(index);
		_yearInfoList.removeElementAt(index);
		return (YearInfo) obj;
	}
	/**
	 * 修改某个位置的年信息
	 * @param index
	 * @param vYearInfo
	 * @throws IndexOutOfBoundsException
	 */
	public void setYearInfo(int index, YearInfo vYearInfo) throws IndexOutOfBoundsException {
		// check bounds for set
		if (index < 0 || index > _yearInfoList.size())
		{
			throw new IndexOutOfBoundsException();
		}
		_yearInfoList.setElementAt(vYearInfo, index);
	}
	
	
	/**
	 * 修改整个年信息数组
	 * @param vArray
	 */
	public void setYearInfo(YearInfo[] vArray) {
		// Cleared before the loop, so a null array leaves the list empty and then throws
		// NullPointerException.
		_yearInfoList.removeAllElements();
		for (int i = 0; i < vArray.length; i++) {
			_yearInfoList.addElement(vArray[i]);
		}
	}
	

}
