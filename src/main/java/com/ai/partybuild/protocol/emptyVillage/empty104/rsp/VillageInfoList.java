package com.ai.partybuild.protocol.emptyVillage.empty104.rsp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * 
 * 包含村信息子项的节点
 * 
 *
 */
public class VillageInfoList implements Serializable{
	/**
	 * 村信息列表
	 */
	private Vector _villageInfoList;
	public VillageInfoList(){
		// Starts empty, so the count is 0 and the array getter returns a zero-length array rather
		// than null.
		_villageInfoList = new Vector();
	}
	
	/**
	 * 增加一个新的 VillageInfo
	 * @param vVillageInfo
	 * @throws IndexOutOfBoundsException
	 */
	public void addVillageInfo(VillageInfo vVillageInfo) throws IndexOutOfBoundsException {
		// Null is accepted and kept, and later comes back as a null slot.
		_villageInfoList.addElement(vVillageInfo);
	}
	/**
	 * 将新的 VillageInfo 插入到子项中
	 * @param index
	 * @param vVillageInfo
	 * @throws IndexOutOfBoundsException
	 */
	public void addVillageInfo(int index, VillageInfo vVillageInfo) throws IndexOutOfBoundsException {
		// An index equal to the current size appends; a larger index makes the Vector throw before
		// anything is inserted.
		_villageInfoList.insertElementAt(vVillageInfo, index);
	}
	/**
	 * 返回村信息列表的迭代器
	 * @return
	 */
	public Enumeration enumerateVillageInfo() {
		return _villageInfoList.elements();
	}
	/**
	 * 返回子项 VillageInfo
	 * @param index
	 * @return
	 * @throws IndexOutOfBoundsException
	 */
	public VillageInfo getVillageInfo(int index)throws IndexOutOfBoundsException {
		//check bounds for get
		if (index < 0 || index > _villageInfoList.size())
		{
		    throw new IndexOutOfBoundsException();
		}
		return (VillageInfo) _villageInfoList.elementAt(index);
	}
	/**
	 * 返回所有子项的数组
	 * @return
	 */
	public VillageInfo[] getVillageInfo() {
		int size = _villageInfoList.size();
		// A new array on each call; replacing its slots leaves the list alone, but the VillageInfo
		// objects are shared.
		VillageInfo[] mArray = new VillageInfo[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (VillageInfo) _villageInfoList.elementAt(index);
		}
		return mArray;
	}
	/**
	 * 子项数
	 * @return
	 */
	public int getVillageInfoCount() {
		return _villageInfoList.size();
	}
	/**
	 * 清空村信息列表
	 */
	public void removeAllVillageInfo() {
		_villageInfoList.removeAllElements();
	}
	/**
	 * 删除特定的村信息
	 * @param index
	 * @return
	 */
	public VillageInfo removeVillageInfo(int index) {
		// Read first because removeElementAt returns nothing; a bad index throws here and leaves
		// the list unchanged.
		Object obj = _villageInfoList.elementAt(index);
		_villageInfoList.removeElementAt(index);
		return (VillageInfo) obj;
	}
	/**
	 * 修改特定的村信息
	 * @param index
	 * @param vVillageInfo
	 * @throws IndexOutOfBoundsException
	 */
	public void setVillageInfo(int index, VillageInfo vVillageInfo) throws IndexOutOfBoundsException {
		// check bounds for set
		if (index < 0 || index > _villageInfoList.size())
		{
			throw new IndexOutOfBoundsException();
		}
		_villageInfoList.setElementAt(vVillageInfo, index);
	}
	
	
	/**
	 * 用一个新的数组修改所有村信息
	 * @param vArray
	 */
	public void setVillageInfo(VillageInfo[] vArray) {
		// The list is cleared before the array is read, so a null array empties the list and then
		// throws NullPointerException.
		_villageInfoList.removeAllElements();
		for (int i = 0; i < vArray.length; i++) {
			_villageInfoList.addElement(vArray[i]);
		}
	}
	
}
