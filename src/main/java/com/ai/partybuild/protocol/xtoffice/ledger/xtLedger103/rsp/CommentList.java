/*
 * Ordered, growable collection of CommentInfo items backed by a raw Vector, with add, insert,
 * indexed get and set, array copy in and out, enumeration and removal. The Vector is created in
 * the constructor and never replaced, so every method works on the same list. Vector's methods are
 * synchronized one at a time, but a sequence such as a size check followed by elementAt is not
 * locked as a whole.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger103.rsp;

public class CommentList implements java.io.Serializable {

	private java.util.Vector _commentInfoList;
	
	public CommentList(){
		_commentInfoList = new java.util.Vector();
	}
	
	public void addCommentInfo(CommentInfo vCommentInfo) throws IndexOutOfBoundsException {
		_commentInfoList.addElement(vCommentInfo);
	}
	
	public void addCommentInfo(int index, CommentInfo vCommentInfo) throws IndexOutOfBoundsException {
		_commentInfoList.insertElementAt(vCommentInfo, index);
	}
	
	public java.util.Enumeration enumerateCommentInfo(){
		return _commentInfoList.elements();
	}
	
	/**
	 * Rejects negative indexes and indexes above the current size before the cast; for a list of 3
	 * items, index 4 throws here with no message.
	 */
	public CommentInfo getCommentInfo(int index) throws IndexOutOfBoundsException {
		//1. check the bounds of index
		if(index < 0 || index > _commentInfoList.size()){
			throw new IndexOutOfBoundsException();
		}
		
		return (CommentInfo) _commentInfoList.elementAt(index);
	}
	
	/**
	 * Copies the references into a new array sized to the current count, so resizing or
	 * reassigning the array never touches the list, while edits to the CommentInfo objects show in
	 * both.
	 */
	public CommentInfo[] getCommentInfo(){
		int size = _commentInfoList.size();
		CommentInfo[] mArray = new CommentInfo[size];
		
		for(int index=0; index<size; index++){
			mArray[index] = (CommentInfo) _commentInfoList.elementAt(index);
		}
		
		return mArray;
	}
	
	public int getCommentInfoCount(){
		return _commentInfoList.size();
	}
	
	public void removeAllCommentInfo(){
		_commentInfoList.removeAllElements();
	}
	
	public CommentInfo removeCommentInfo(int index){
		Object obj = _commentInfoList.elementAt(index);
		
		_commentInfoList.removeElementAt(index);
		
		return (CommentInfo) obj;
	}
	
	public void setCommentInfo(int index, CommentInfo vCommentInfo) throws IndexOutOfBoundsException {
		//1. check the bounds of index
		if(index < 0 || index > _commentInfoList.size()){
			throw new IndexOutOfBoundsException();
		}
		
		_commentInfoList.setElementAt(vCommentInfo, index);
	}
	
	public void setCommentInfo(CommentInfo[] commentInfoArray){
		//-- copy array
		_commentInfoList.removeAllElements();
		for(int i=0; i<commentInfoArray.length; i++){
			_commentInfoList.addElement(commentInfoArray[i]);
		}
	}
}
