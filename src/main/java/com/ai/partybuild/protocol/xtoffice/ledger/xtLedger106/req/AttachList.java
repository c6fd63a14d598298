/*
 * Ordered collection of Attach entries for the xtLedger106 request, backed by a raw Vector created
 * in the constructor. It offers the same add, insert, indexed get and set, array copy, enumeration
 * and removal operations as CommentList, plus clone. The Vector field is public, so code outside
 * the class can also change the list directly.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger106.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class AttachList extends IBody implements java.io.Serializable,java.lang.Cloneable {

	private static final long serialVersionUID = -3513599345056880979L;
	
	public java.util.Vector _attachList;
	
	public AttachList(){
		_attachList = new java.util.Vector();
	}
	
	@Override
	public AttachList clone() throws CloneNotSupportedException {
		AttachList o = null;
		try {
			o = (AttachList)super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		o._attachList = (java.util.Vector) _attachList.clone();
		return o;
	}
	
	
	public void addAttach(Attach vAttach) throws IndexOutOfBoundsException {
		_attachList.addElement(vAttach);
	}
	
	public void addAttach(int index, Attach vAttach) throws IndexOutOfBoundsException {
		_attachList.insertElementAt(vAttach, index);
	}
	
	public java.util.Enumeration enumerateAttach(){
		return _attachList.elements();
	}
	
	public Attach getAttach(int index) throws IndexOutOfBoundsException {
		//1. check the bounds of index
		if(index < 0 || index > _attachList.size()){
			throw new IndexOutOfBoundsException();
		}
		
		return (Attach) _attachList.elementAt(index);
	}
	
	public Attach[] getAttach(){
		int size = _attachList.size();
		Attach[] mArray = new Attach[size];
		
		for(int index=0; index<size; index++){
			mArray[index] = (Attach) _attachList.elementAt(index);
		}
		
		return mArray;
	}
	
	public int getAttachCount(){
		return _attachList.size();
	}
	
	public void removeAllAttach(){
		_attachList.removeAllElements();
	}
	
	public Attach removeAttach(int index){
		Object obj = _attachList.elementAt(index);
		
		_attachList.removeElementAt(index);
		
		return (Attach) obj;
	}
	
	public void setAttach(int index, Attach vAttach) throws IndexOutOfBoundsException {
		//1. check the bounds of index
		if(index < 0 || index > _attachList.size()){
			throw new IndexOutOfBoundsException();
		}
		
		_attachList.setElementAt(vAttach, index);
	}
	
	/**
	 * Clears the list first, so afterwards it holds exactly the array's elements in array order;
	 * an empty array leaves the list empty.
	 */
	public void setAttach(Attach[] attachArray){
		//-- copy array
		_attachList.removeAllElements();
		for(int i=0; i<attachArray.length; i++){
			_attachList.addElement(attachArray[i]);
		}
	}
}
