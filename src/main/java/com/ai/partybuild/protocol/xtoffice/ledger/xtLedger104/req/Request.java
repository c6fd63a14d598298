/*
 * Serializable request body for xtLedger104 carrying four strings: a ledger id, an emp code, a
 * comment text and a comment grade. Each is stored and returned unchanged through its getter and
 * setter with no validation, so any of them may be null.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger104.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Request extends IBody implements java.io.Serializable {

	private String _commentGrade;
	private String _commentText;
	private String _empCode;
	private String _ledgerId;
	
	public String getCommentGrade(){
		return _commentGrade;
	}
	
	public String getCommentText(){
		return _commentText;
	}
	
	public String getEmpCode(){
		return _empCode;
	}
	
	public String getLedgerId(){
		return _ledgerId;
	}
	
	public void setCommentGrade(String commentGrade){
		_commentGrade = commentGrade;
	}
	
	public void setCommentText(String commentText){
		_commentText = commentText;
	}
	
	public void setEmpCode(String empCode){
		_empCode = empCode;
	}
	
	public void setLedgerId(String ledgerId){
		_ledgerId = ledgerId;
	}
}
