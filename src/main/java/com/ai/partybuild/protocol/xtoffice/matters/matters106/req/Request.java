/*
 * Holds a comment id, an employee code and reply text as three strings in a serializable IBody
 * subclass. Each field starts null and is read or replaced only through its unchecked getter and
 * setter.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters106.req;

import com.ai.commonframe.jsonmodel.core.IBody;

/**
 * 回复述职评价请求参数
 * 
 */
public class Request extends IBody implements java.io.Serializable {
	private String _commentId;
	private String _empCode;
	private String _replyText;
	
	public String getCommentId() {
		return _commentId;
	}
	public String getEmpCode() {
		return _empCode;
	}
	public String getReplyText() {
		return _replyText;
	}
	public void setCommentId(String commentId) {
		this._commentId = commentId;
	}
	public void setEmpCode(String empCode) {
		this._empCode = empCode;
	}
	public void setReplyText(String replyText) {
		this._replyText = replyText;
	}
	

	
}
