/*
 * Ordered list of Attach entries that a LedgerInfo holds as its attachList. All members share one
 * private Vector; the array setter replaces the whole contents while the index methods edit one
 * slot, and nulls or duplicates are kept as given.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger112.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class AttachList extends IBody implements java.io.Serializable {
    public AttachList() {
    }
    
    private java.util.Vector _attachList = new java.util.Vector<>();
    
    public void addAttach(Attach vAttach)throws java.lang.IndexOutOfBoundsException {
    	this._attachList.addElement(vAttach);
    }
    
    public void addAttach(int index, Attach vAttach)throws java.lang.IndexOutOfBoundsException {
    	this._attachList.insertElementAt(vAttach,index);
    }
    
    public java.util.Enumeration enumerateAttach() {
    	return _attachList.elements();
    }
    
    /**
     * Indexes outside the list raise IndexOutOfBoundsException, either from this check or from
     * Vector.elementAt.
     */
    public Attach getAttach(int index)throws java.lang.IndexOutOfBoundsException {
    	if(index < 0 || index > _attachList.size()) {
    		throw new IndexOutOfBoundsException();
    	}
    	return (Attach) _attachList.elementAt(index);
    }
    
    public Attach[] getAttach() {
    	int size = _attachList.size();
    	Attach[] mArray = new Attach[size];
    	for(int index = 0; index < size; index++) {
    		mArray[index] = (Attach)_attachList.elementAt(index);
    	}
    	return mArray;
    }
    
    public int getAttachCount() {
    	return _attachList.size();
    }
    
    public void removeAllAttach() {
    	_attachList.removeAllElements();
    }
    
    /**
     * Reads the entry before removing it so it can be returned; later entries shift left, and a
     * bad index throws from elementAt before anything is removed.
     */
    public Attach removeAttach(int index) {
    	Object obj = _attachList.elementAt(index);
    	_attachList.removeElementAt(index);
    	return (Attach) obj;
    }
    
    public void setAttach(int index, Attach vAttach)throws java.lang.IndexOutOfBoundsException {
    	if(index < 0 || index > _attachList.size()) {
    		throw new IndexOutOfBoundsException();
    	}
    	_attachList.setElementAt(vAttach,index);
    }
    
    /**
     * Clears first, then appends in array order; a null array throws NullPointerException after
     * the list is already empty.
     */
    public void setAttach(Attach[] attachArray) {
    	_attachList.removeAllElements();
    	for(int i=0;i<attachArray.length;i++) {
    		_attachList.addElement(attachArray[i]);
    	}
    }
}
