/*
 * Ordered list of FolderInfo entries, nested in the xtLedger110 Response as its folderList. Every
 * member works on one private Vector, so entries keep insertion order unless an index overload is
 * used, and null or repeated entries are accepted.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger110.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class FolderList extends IBody implements java.io.Serializable {
    public FolderList() {
    }
    
    /**
     * Raw Vector, so each read casts back to FolderInfo; its methods synchronize one call at a
     * time, not sequences of calls.
     */
    private java.util.Vector _folderInfoList = new java.util.Vector<>();
    
    public void addFolderInfo(FolderInfo vFolderInfo)throws java.lang.IndexOutOfBoundsException {
    	this._folderInfoList.addElement(vFolderInfo);
    }
    
    /**
     * Shifts later entries right: [A, B] with C at index 1 becomes [A, C, B]; index must lie
     * between 0 and the size.
     */
    public void addFolderInfo(int index, FolderInfo vFolderInfo)throws java.lang.IndexOutOfBoundsException {
    	this._folderInfoList.insertElementAt(vFolderInfo,index);
    }
    
    public java.util.Enumeration enumerateFolderInfo() {
    	return _folderInfoList.elements();
    }
    
    public FolderInfo getFolderInfo(int index)throws java.lang.IndexOutOfBoundsException {
    	if(index < 0 || index > _folderInfoList.size()) {
    		throw new IndexOutOfBoundsException();
    	}
    	return (FolderInfo) _folderInfoList.elementAt(index);
    }
    
    /**
     * Copies references into a new array sized to the list, so changing the array leaves the list
     * alone while the FolderInfo objects stay shared.
     */
    public FolderInfo[] getFolderInfo() {
    	int size = _folderInfoList.size();
    	FolderInfo[] mArray = new FolderInfo[size];
    	for(int index = 0; index < size; index++) {
    		mArray[index] = (FolderInfo)_folderInfoList.elementAt(index);
    	}
    	return mArray;
    }
    
    public int getFolderInfoCount() {
    	return _folderInfoList.size();
    }
    
    public void removeAllFolderInfo() {
    	_folderInfoList.removeAllElements();
    }
    
    public FolderInfo removeFolderInfo(int index) {
    	Object obj = _folderInfoList.elementAt(index);
    	_folderInfoList.removeElementAt(index);
    	return (FolderInfo) obj;
    }
    
    public void setFolderInfo(int index, FolderInfo vFolderInfo)throws java.lang.IndexOutOfBoundsException {
    	if(index < 0 || index > _folderInfoList.size()) {
    		throw new IndexOutOfBoundsException();
    	}
    	_folderInfoList.setElementAt(vFolderInfo,index);
    }
    
    public void setFolderInfo(FolderInfo[] folderInfoArray) {
    	_folderInfoList.removeAllElements();
    	for(int i=0;i<folderInfoArray.length;i++) {
    		_folderInfoList.addElement(folderInfoArray[i]);
    	}
    }
}
