/*
 * Ordered list of LedgerInfo entries carried by the xtLedger112 Response as its ledgerList. Every
 * method acts on one private Vector, so element order is whatever the add, insert and set calls
 * produce, and null or duplicate entries are stored as given.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger112.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class LedgerList extends IBody implements java.io.Serializable {
    public LedgerList() {
    }
    
    private java.util.Vector _ledgerInfoList = new java.util.Vector<>();
    
    public void addLedgerInfo(LedgerInfo vLedgerInfo)throws java.lang.IndexOutOfBoundsException {
    	this._ledgerInfoList.addElement(vLedgerInfo);
    }
    
    /**
     * Inserts at index, moving later entries up: [L1, L2] with L3 at 0 becomes [L3, L1, L2]; an
     * index above the size throws.
     */
    public void addLedgerInfo(int index, LedgerInfo vLedgerInfo)throws java.lang.IndexOutOfBoundsException {
    	this._ledgerInfoList.insertElementAt(vLedgerInfo,index);
    }
    
    /**
     * Enumerates the live Vector, not a copy, so edits made while enumerating show up in it.
     */
    public java.util.Enumeration enumerateLedgerInfo() {
    	return _ledgerInfoList.elements();
    }
    
    public LedgerInfo getLedgerInfo(int index)throws java.lang.IndexOutOfBoundsException {
    	if(index < 0 || index > _ledgerInfoList.size()) {
    		throw new IndexOutOfBoundsException();
    	}
    	return (LedgerInfo) _ledgerInfoList.elementAt(index);
    }
    
    public LedgerInfo[] getLedgerInfo() {
    	int size = _ledgerInfoList.size();
    	LedgerInfo[] mArray = new LedgerInfo[size];
    	for(int index = 0; index < size; index++) {
    		mArray[index] = (LedgerInfo)_ledgerInfoList.elementAt(index);
    	}
    	return mArray;
    }
    
    public int getLedgerInfoCount() {
    	return _ledgerInfoList.size();
    }
    
    public void removeAllLedgerInfo() {
    	_ledgerInfoList.removeAllElements();
    }
    
    /**
     * Returns the removed entry; later ones shift down by one, so removing inside an ascending
     * index loop skips the entry after each removal.
     */
    public LedgerInfo removeLedgerInfo(int index) {
    	Object obj = _ledgerInfoList.elementAt(index);
    	_ledgerInfoList.removeElementAt(index);
    	return (LedgerInfo) obj;
    }
    
    public void setLedgerInfo(int index, LedgerInfo vLedgerInfo)throws java.lang.IndexOutOfBoundsException {
    	if(index < 0 || index > _ledgerInfoList.size()) {
    		throw new IndexOutOfBoundsException();
    	}
    	_ledgerInfoList.setElementAt(vLedgerInfo,index);
    }
    
    public void setLedgerInfo(LedgerInfo[] ledgerInfoArray) {
    	_ledgerInfoList.removeAllElements();
    	for(int i=0;i<ledgerInfoArray.length;i++) {
    		_ledgerInfoList.addElement(ledgerInfoArray[i]);
    	}
    }
}
