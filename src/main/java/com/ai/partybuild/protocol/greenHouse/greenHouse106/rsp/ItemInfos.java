/*
 * Keeps the item list of a greenHouse106 response as a raw Vector that is built in the constructor
 * and shared by all accessors. Unlike the other response types, it implements only Serializable
 * and does not extend IBody. Entries keep their insertion order, and since only ItemInfo values
 * are ever stored, the casts on reads do not fail.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse106.rsp;

import java.io.Serializable;
import java.util.Vector;

public class ItemInfos implements Serializable{

    //字段：物品清单
    private Vector _itemInfoList;


      //----------------------------------------------------------------
     //方法：ItemInfos
    //----------------------------------------------------------------

    public ItemInfos()
    {
        super();
        // The sole list instance, created here and never swapped, so no accessor needs a null
        // guard.
        _itemInfoList = new Vector();
    } //-- com.ai.partybuild.protocol.greenHouse.greenHouse106.rsp.ItemInfos()


      //-----------------------------------------------------------
     //访问方法
    //-----------------------------------------------------------

    /**
     * 
     * 
     * @param vItemInfo
     */
    public void addItemInfo(ItemInfo vItemInfo)
        throws java.lang.IndexOutOfBoundsException
    {
        _itemInfoList.addElement(vItemInfo);
    } //-- void addItemInfo(ItemInfo)

    /**
     * 
     * 
     * @param index
     * @param vItemInfo
     */
    public void addItemInfo(int index, ItemInfo vItemInfo)
        throws java.lang.IndexOutOfBoundsException
    {
        // An index from 0 up to the size inclusive is accepted, with the size itself meaning
        // append; anything else throws ArrayIndexOutOfBoundsException from Vector.
        _itemInfoList.insertElementAt(vItemInfo, index);
    } //-- void addItemInfo(int, ItemInfo)

    /**
     * 
     * 
     * @return Enumeration
     */
    public java.util.Enumeration enumerateItemInfo()
    {
        // Walks the underlying Vector directly, not a copy of it.
        return _itemInfoList.elements();
    } //-- java.util.Enumeration enumerateItemInfo() 

    /**
     * 
     * 
     * @param index
     * @return ItemInfo
     */
    public ItemInfo getItemInfo(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- 证检范围
        if ((index < 0) || (index > _itemInfoList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // For a list of size 2, index 2 passes the check and elementAt throws
        // ArrayIndexOutOfBoundsException, still an IndexOutOfBoundsException for callers.
        return (ItemInfo) _itemInfoList.elementAt(index);
    } //-- ItemInfo getItemInfo(int) 

    /**
     * 
     * 
     * @return ItemInfo
     */
    public ItemInfo[] getItemInfo()
    {
        int size = _itemInfoList.size();
        // A fresh array of the current size whose slots reference the same ItemInfo objects as the
        // list; an empty list gives length 0.
        ItemInfo[] mArray = new ItemInfo[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (ItemInfo) _itemInfoList.elementAt(index);
        }
        return mArray;
    } //-- ItemInfo[] getItemInfo() 

    /**
     * 
     * 
     * @return int
     */
    public int getItemInfoCount()
    {
        return _itemInfoList.size();
    } //-- int getItemInfoCount() 

    /**
     * 
     */
    public void removeAllItemInfo()
    {
        _itemInfoList.removeAllElements();
    } //-- void removeAllItemInfo() 

    /**
     * 
     * 
     * @param index
     * @return ItemInfo
     */
    public ItemInfo removeItemInfo(int index)
    {
        // Reading before removing means a bad index throws without changing the list.
        Object obj = _itemInfoList.elementAt(index);
        _itemInfoList.removeElementAt(index);
        return (ItemInfo) obj;
    } //-- ItemInfo removeItemInfo(int) 

    /**
     * 
     * 
     * @param index
     * @param vItemInfo
     */
    public void setItemInfo(int index, ItemInfo vItemInfo)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- 证检范围
        if ((index < 0) || (index > _itemInfoList.size())) {
            throw new IndexOutOfBoundsException();
        }
        // Replacement never grows the list, so index == size throws here despite the check above.
        _itemInfoList.setElementAt(vItemInfo, index);
    } //-- void setItemInfo(int, ItemInfo)

    /**
     * 
     * 
     * @param itemInfoArray
     */
    public void setItemInfo(ItemInfo[] itemInfoArray)
    {
        //-- 先拷贝数组
        _itemInfoList.removeAllElements();
        // The old entries are dropped first, so a null array leaves the list empty before the
        // NullPointerException, and null elements are copied in as null.
        for (int i = 0; i < itemInfoArray.length; i++) {
            _itemInfoList.addElement(itemInfoArray[i]);
        }
    } //-- void setItemInfo(ItemInfo[]) 

}
