package com.ai.partybuild.protocol.emptyVillage.emptyAssets101.rsp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * 
 * 资产列表
 * 
 *
 */
public class AssetsList implements Serializable{
	/**
	 * 资产列表
	 */
	private Vector _assetsList;
	public AssetsList(){
		// Starts empty, so getAssetsCount is 0 and getAssets() gives a zero-length array, never
		// null.
		_assetsList = new Vector();
	}
	
	/**
	 * 增加一个新的 Assets 对象
	 * @param vAssets
	 * @throws IndexOutOfBoundsException
	 */
	public void addAssets(Assets vAssets) throws IndexOutOfBoundsException {
		_assetsList.addElement(vAssets);
	}
	/**
	 * 将新的 Assets 对象插入到资产列表中
	 * @param index
	 * @param vAssets
	 * @throws IndexOutOfBoundsException
	 */
	public void addAssets(int index, Assets vAssets) throws IndexOutOfBoundsException {
		// An index equal to the size appends; a larger index makes the Vector throw without
		// inserting.
		_assetsList.insertElementAt(vAssets, index);
	}
	/**
	 * 返回迭代器
	 * @return
	 */
	public Enumeration enumerateAssets() {
		return _assetsList.elements();
	}
	/**
	 * 返回某个位置的资产
	 * @param index
	 * @return
	 */
	public Assets getAssets(int index)throws IndexOutOfBoundsException {
		//check bounds for get
		if (index < 0 || index > _assetsList.size())
		{
			throw new IndexOutOfBoundsException();
		}
		return (Assets) _assetsList.elementAt(index);
	}
	/**
	 * 返回所有资产的数组
	 * @return
	 */
	public Assets[] getAssets() {
		int size = _assetsList.size();
		// Fresh array per call: changing its slots leaves the list alone, though the Assets
		// objects are shared.
		Assets[] mArray = new Assets[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (Assets) _assetsList.elementAt(index);
		}
		return mArray;
	}
	/**
	 * 返回所有资产总数
	 * @return
	 */
	public int getAssetsCount() {
		return _assetsList.size();
	}
	/**
	 * 清空资产列表
	 */
	public void removeAllAssets() {
		_assetsList.removeAllElements();
	}
	/**
	 * 删除某个位置的资产
	 * @param index
	 * @return
	 */
	public Assets removeAssets(int index) {
		// Fetched before removal since removeElementAt returns nothing; an out-of-range index
		// throws here with the list untouched.
		Object obj = _assetsList.elementAt(index);
		_assetsList.removeElementAt(index);
		return (Assets) obj;
	}
	/**
	 * 修改某个位置的资产
	 * @param index
	 * @param vAssets
	 * @throws IndexOutOfBoundsException
	 */
	public void setAssets(int index, Assets vAssets) throws IndexOutOfBoundsException {
		// check bounds for set
		if (index < 0 || index > _assetsList.size())
		{
			throw new IndexOutOfBoundsException();
		}
		_assetsList.setElementAt(vAssets, index);
	}
	
	
	/**
	 * 用一个新的资产数组来修改资产列表
	 * @param vArray
	 */
	public void setAssets(Assets[] vArray) {
		// Clearing happens first, so a null array empties the list and then throws
		// NullPointerException.
		_assetsList.removeAllElements();
		for (int i = 0; i < vArray.length; i++) {
			_assetsList.addElement(vArray[i]);
		}
	}
	

}
