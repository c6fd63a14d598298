/*
 * Ordered list wrapper around a raw Vector of ItemInfo entries, exposed by the greenHouse102
 * response as its item information. It mirrors GreenHouseInfos method for method: add at the end
 * or at an index, read by index, as an Enumeration or as a new array, count, replace and remove.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class ItemInfos extends IBody implements Serializable {

	private Vector _itemInfoList = new Vector();
	
	public ItemInfos() {
		super();
	}

	public void addItemInfo( ItemInfo vItemInfo )
        throws IndexOutOfBoundsException {
        _itemInfoList.addElement( vItemInfo );
    }

    public void addItemInfo( int index, ItemInfo vItemInfo )
            throws IndexOutOfBoundsException {
        // insertElementAt shifts later entries up by one; index 0 puts the item first, and an
        // index equal to the count appends it.
        _itemInfoList.insertElementAt( vItemInfo, index );
    }

    public Enumeration enumerateItemInfo() {
        return _itemInfoList.elements();
    }

    public ItemInfo getItemInfo( int index ) throws IndexOutOfBoundsException {
		if( index < 0 || index > _itemInfoList.size() ) {
			throw new IndexOutOfBoundsException();
		}
		return (ItemInfo) _itemInfoList.elementAt( index );
	}

	public ItemInfo[] getItemInfo() {
		int size = _itemInfoList.size();
		ItemInfo[] mArray = new ItemInfo[size];
		for( int index = 0; index < size; index++ ) {
			mArray[index] = (ItemInfo) _itemInfoList.elementAt( index );
    	}
    	return mArray;
    }

    public int getItemInfoCount() {
        return _itemInfoList.size();
    }

    public void removeAllItemInfo() {
        _itemInfoList.removeAllElements();
    }

    public ItemInfo removeItemInfo( int index ) {
        // The element is read before removal so that it can be returned; the entries after it then
        // shift down by one.
        Object obj = _itemInfoList.elementAt(index);
        _itemInfoList.removeElementAt(index);
        return (ItemInfo)obj;
    }

    public void setItemInfo( int index, ItemInfo vItemInfo )
        throws IndexOutOfBoundsException {
        if( index < 0 || index > _itemInfoList.size() ) {
			throw new IndexOutOfBoundsException();
		}
		_itemInfoList.setElementAt( vItemInfo, index );
    }

    public void setItemInfo( ItemInfo[] itemInfoArray ) {
        _itemInfoList.removeAllElements();
    	for( int i = 0 ; i < itemInfoArray.length ; i++ ) {
    		_itemInfoList.addElement( itemInfoArray[i] );
    	}
    }
}
