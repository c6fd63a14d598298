/*
 * Ordered list wrapper around a raw Vector of GreenHouseInfo entries, used as the greenhouse list
 * inside ManageInfo. Entries go in through the add methods or the array setter. They come out by
 * index, as an Enumeration or as a freshly built array, and leave through the remove methods.
 * Every insertion path takes a GreenHouseInfo, so the casts on the way out hold.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class GreenHouseInfos extends IBody implements Serializable {

	/**
	 * Created together with the object, so the list starts empty but is never null; every method,
	 * the array setter included, works on this one instance.
	 */
	private Vector _greenHouseInfoList = new Vector();
	
	public GreenHouseInfos() {
		super();
	}

	public void addGreenHouseInfo( GreenHouseInfo vGreenHouseInfo )
        throws IndexOutOfBoundsException {
        _greenHouseInfoList.addElement( vGreenHouseInfo );
    }

    public void addGreenHouseInfo( int index, GreenHouseInfo vGreenHouseInfo )
            throws IndexOutOfBoundsException {
        _greenHouseInfoList.insertElementAt( vGreenHouseInfo, index );
    }

    public Enumeration enumerateGreenHouseInfo() {
        return _greenHouseInfoList.elements();
    }

    public GreenHouseInfo getGreenHouseInfo( int index ) throws IndexOutOfBoundsException {
		if( index < 0 || index > _greenHouseInfoList.size() ) {
			throw new IndexOutOfBoundsException();
		}
		return (GreenHouseInfo) _greenHouseInfoList.elementAt( index );
	}

	public GreenHouseInfo[] getGreenHouseInfo() {
		int size = _greenHouseInfoList.size();
		// Copies entry by entry into a new array sized to the current count; an empty list yields
		// a zero-length array, and later list changes do not reach the array.
		GreenHouseInfo[] mArray = new GreenHouseInfo[size];
		for( int index = 0; index < size; index++ ) {
			mArray[index] = (GreenHouseInfo) _greenHouseInfoList.elementAt( index );
    	}
    	return mArray;
    }

    public int getGreenHouseInfoCount() {
        return _greenHouseInfoList.size();
    }

    public void removeAllGreenHouseInfo() {
        _greenHouseInfoList.removeAllElements();
    }

    public GreenHouseInfo removeGreenHouseInfo( int index ) {
        Object obj = _greenHouseInfoList.elementAt(index);
        _greenHouseInfoList.removeElementAt(index);
        return (GreenHouseInfo)obj;
    }

    public void setGreenHouseInfo( int index, GreenHouseInfo vGreenHouseInfo )
        throws IndexOutOfBoundsException {
        if( index < 0 || index > _greenHouseInfoList.size() ) {
			throw new IndexOutOfBoundsException();
		}
		_greenHouseInfoList.setElementAt(vGreenHouseInfo, index);
    }

    public void setGreenHouseInfo( GreenHouseInfo[] greenHouseInfoArray ) {
        // Clears first, so the array replaces the list instead of appending to it; a zero-length
        // array leaves the list empty.
        _greenHouseInfoList.removeAllElements();
    	for( int i = 0 ; i < greenHouseInfoArray.length ; i++ ) {
    		_greenHouseInfoList.addElement( greenHouseInfoArray[i] );
    	}
    }
}
