/*
 * Keeps an ordered list of LedgerInfo entries in one Vector made in the constructor and only
 * cleared, never replaced, so the list is never null. Entries can be added or inserted by
 * position, replaced or removed. They can be read one at a time, as a fresh array or through an
 * enumeration over the Vector itself, and all contents can be swapped for an array.
 */
package com.ai.partybuild.protocol.contacts.contacts103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * 台帐基本信息集
 */
public class LedgerInfos extends IBody implements Serializable {
	
  //Field
  private Vector _ledgerInfoList;
  
  //Construct
  public LedgerInfos() {
	  _ledgerInfoList = new Vector();
  }//LedgerInfos
  
  
  
  //Method
  public void addLedgerInfo(LedgerInfo vLedgerInfo) throws IndexOutOfBoundsException {
    _ledgerInfoList.addElement(vLedgerInfo);
    
  }//addLedgerInfo
  
  /**
   * Inserting shifts later entries up by one; an index equal to the count appends.
   */
  public void addLedgerInfo(int index, LedgerInfo vLedgerInfo) throws IndexOutOfBoundsException {
    _ledgerInfoList.insertElementAt(vLedgerInfo, index);
    
  }//addLedgerInfo
  
  /**
   * Walks the Vector itself rather than a copy, unlike the array getter.
   */
  public Enumeration enumerateLedgerInfo() {
    return _ledgerInfoList.elements();
  }//enumerateLedgerInfo
  
  public LedgerInfo getLedgerInfo(int index) throws IndexOutOfBoundsException {
    if (index < 0 || index > _ledgerInfoList.size()) {
      throw new IndexOutOfBoundsException();
    }
    
    return (LedgerInfo) _ledgerInfoList.elementAt(index);
  }//getLedgerInfo
  
  public LedgerInfo[] getLedgerInfo() {
    int size = _ledgerInfoList.size();
    LedgerInfo[] mArray = new LedgerInfo[size];
    for (int index = 0; index < size; index++) {
      mArray[index] = (LedgerInfo) _ledgerInfoList.elementAt(index);
    }
    return mArray;
  }//getLedgerInfo
  
  public int getLedgerInfoCount() {
    return _ledgerInfoList.size();
  }//getLedgerInfoCount
  
  public void removeAllLedgerInfo() {
    _ledgerInfoList.removeAllElements();
  }//removeAllLedgerInfo
  
  /**
   * Reads before removing so the removed entry can be returned; a bad index throws from elementAt
   * before anything changes.
   */
  public LedgerInfo removeLedgerInfo(int index) {
    Object obj = _ledgerInfoList.elementAt(index);
    _ledgerInfoList.removeElementAt(index);
    return (LedgerInfo) obj;
    
  }//removeLedgerInfo
  
  /**
   * The index must lie in 0 to count-1: negatives fail the check, and an index equal to the count
   * fails inside setElementAt, so this never appends.
   */
  public void setLedgerInfo(int index, LedgerInfo vLedgerInfo) throws IndexOutOfBoundsException {
    //check bounds for index
    if (index < 0 || index > _ledgerInfoList.size()) {
      throw new IndexOutOfBoundsException();
    }
    _ledgerInfoList.setElementAt(vLedgerInfo, index);
    
  }//setLedgerInfo
  
  public void setLedgerInfo(LedgerInfo[] LedgerInfoArray) {
    //copy array
	  _ledgerInfoList.removeAllElements();
    for (int i = 0; i < LedgerInfoArray.length; i++) {
      _ledgerInfoList.addElement(LedgerInfoArray[i]);
    }
  }//setLedgerInfo
  
}
