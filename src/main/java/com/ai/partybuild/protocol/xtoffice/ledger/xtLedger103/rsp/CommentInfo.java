/*
 * Serializable holder for one item of the xtLedger103 response list, with twelve string
 * properties: seven prefixed comment and five prefixed reply. Each is set and read unchanged
 * through its getter and setter pair. Instances are kept in order inside CommentList's Vector. No
 * field is checked or converted, so a reply part that is never set reads back as null.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger103.rsp;

public class CommentInfo implements java.io.Serializable {
	
	/**
	 * These fields start out null and change only through their setters; the comment side carries
	 * an id and a grade that the reply side lacks.
	 */
	private String _commentCode;
	private String _commentContent;
	private String _commentGrade;
	private String _commentId;
	private String _commentName;
	private String _commentPhoto;
	private String _commentTime;
	/**
	 * Reply fields mirror the comment fields except for id and grade, so within this class a reply
	 * is linked to its comment only by sitting in the same object.
	 */
	private String _replyCode;
	private String _replyContent;
	private String _replyName;
	private String _replyPhoto;
	private String _replyTime;
	
	public String getCommentCode(){
		return _commentCode;
	}
	
	public String getCommentContent(){
		return _commentContent;
	}
	
	public String getCommentGrade(){
		return _commentGrade;
	}
	
	public String getCommentId(){
		return _commentId;
	}
	
	public String getCommentName(){
		return _commentName;
	}
	
	public String getCommentPhoto(){
		return _commentPhoto;
	}
	
	public String getCommentTime(){
		return _commentTime;
	}
	
	public String getReplyCode(){
		return _replyCode;
	}
	
	public String getReplyContent(){
		return _replyContent;
	}
	
	public String getReplyName(){
		return _replyName;
	}
	
	public String getReplyPhoto(){
		return _replyPhoto;
	}
	
	public String getReplyTime(){
		return _replyTime;
	}
	
	public void setCommentCode(String commentCode){
		_commentCode = commentCode;
	}
	
	public void setCommentContent(String commentContent){
		_commentContent = commentContent;
	}
	
	public void setCommentGrade(String commentGrade){
		_commentGrade = commentGrade;
	}
	
	public void setCommentId(String commentId){
		_commentId = commentId;
	}
	
	public void setCommentName(String commentName){
		_commentName = commentName;
	}
	
	public void setCommentPhoto(String commentPhoto){
		_commentPhoto = commentPhoto;
	}
	
	public void setCommentTime(String commentTime){
		_commentTime = commentTime;
	}
	
	public void setReplyCode(String replyCode){
		_replyCode = replyCode;
	}
	
	public void setReplyContent(String replyContent){
		_replyContent = replyContent;
	}
	
	public void setReplyName(String replyName){
		_replyName = replyName;
	}
	
	public void setReplyPhoto(String replyPhoto){
		_replyPhoto = replyPhoto;
	}
	
	public void setReplyTime(String replyTime){
		_replyTime = replyTime;
	}
}
