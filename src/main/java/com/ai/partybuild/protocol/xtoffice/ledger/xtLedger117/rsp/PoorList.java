/*
 * Keeps the ordered PoorInfo entries of the assistance-ledger reply in one raw Vector shared by
 * all methods. Values are cast to PoorInfo when read, so anything else stored there fails only at
 * read time with a ClassCastException.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger117.rsp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Title:PoorList
 * Description: 党建服务新体系-我的台账-困难党员帮扶台账-获取困难党员帮扶台账详情 响应消息体
 */

public class PoorList implements Serializable{
	
	private Vector _poorInfoList = new Vector();

    public void addPoorInfo(PoorInfo vPoorInfo) throws IndexOutOfBoundsException {
        _poorInfoList.addElement(vPoorInfo);
    }

    /**
     * Inserting at an index shifts the entry there and all later ones up one place; with 3
     * entries, inserting at 1 gives 4 entries and moves the old second entry to index 2.
     */
    public void addPoorInfo(int index, PoorInfo vPoorInfo) throws IndexOutOfBoundsException {
        _poorInfoList.insertElementAt(vPoorInfo, index);
    }

    /**
     * Walks the live Vector, not a copy, so changes made while enumerating are visible.
     */
    public Enumeration enumeratePoorInfo() {
        return _poorInfoList.elements();
    }

    public PoorInfo getPoorInfo(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _poorInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }

        return (PoorInfo) _poorInfoList.elementAt(index);
    }

    /**
     * Builds a fresh array the size of the current count; an empty list gives a zero-length array,
     * and the array shares the PoorInfo objects but not the list.
     */
    public PoorInfo[] getPoorInfo() {
        PoorInfo[] mArray = new PoorInfo[_poorInfoList.size()];
        for (int index = 0; index < mArray.length; index++) {
            mArray[index] = (PoorInfo) _poorInfoList.elementAt(index);
        }
        return mArray;
    }

    public int getPoorInfoCount() {
        return _poorInfoList.size();
    }

    public void removeAllPoorInfo() {
        _poorInfoList.removeAllElements();
    }

    /**
     * The element is fetched before removal, so an index out of range throws and the list stays as
     * it was.
     */
    public PoorInfo removePoorInfo(int index) {
        Object obj = _poorInfoList.elementAt(index);
        _poorInfoList.removeElementAt(index);
        return (PoorInfo) obj;
    }

    public void setPoorInfo(int index, PoorInfo vPoorInfo) throws IndexOutOfBoundsException {
        if (index < 0 || index > _poorInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _poorInfoList.setElementAt(vPoorInfo, index);
    }

    /**
     * Replaces all current entries with the array's, keeping the array's order.
     */
    public void setPoorInfo(PoorInfo[] poorInfoArray) {
        _poorInfoList.removeAllElements();
        for (int i = 0; i < poorInfoArray.length; i++) {
            _poorInfoList.addElement(poorInfoArray[i]);
        }
    }
}
