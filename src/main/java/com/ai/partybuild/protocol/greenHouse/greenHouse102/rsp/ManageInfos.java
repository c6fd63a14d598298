/*
 * An IBody whose entries can be read only as a fresh array copy and filled only by replacing all
 * of them through setManageInfo.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Vector;

/**
 * Ordered list of ManageInfo entries (one per day) in a raw Vector.
 */
public class ManageInfos extends IBody implements Serializable {

	private Vector _manageInfoList = new Vector();

	public ManageInfo[] getManageInfo() {
		ManageInfo[] mArray = new ManageInfo[_manageInfoList.size()];
		_manageInfoList.copyInto(mArray);
		return mArray;
	}

    public void setManageInfo( ManageInfo[] manageInfoArray ) {
        // A null array throws NullPointerException after the old entries are already removed.
        _manageInfoList.removeAllElements();
    	for( int i = 0 ; i < manageInfoArray.length ; i++ ) {
    		_manageInfoList.addElement( manageInfoArray[i] );
    	}
    }
}
