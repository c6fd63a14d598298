/*
 * Serializable xtLedger105 request body with three strings: a comment id, an emp code and a reply
 * text. Each is stored and returned unchanged through its getter and setter.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger105.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Request extends IBody implements java.io.Serializable {

	private String _commentId;
	private String _empCode;
	private String _replyText;
	
	public String getCommentId(){
		return _commentId;
	}
	
	public String getEmpCode(){
		return _empCode;
	}
	
	public String getReplyText(){
		return _replyText;
	}
	
	public void setCommentId(String commentId){
		_commentId = commentId;
	}
	
	public void setEmpCode(String empCode){
		_empCode = empCode;
	}
	
	public void setReplyText(String replyText){
		_replyText = replyText;
	}
}
