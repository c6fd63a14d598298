package com.ai.partybuild.protocol.xtoffice.plan.plan111.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Request body for a reply. It names the comment by commentId and carries the replying employee
 * code and the reply text. Nothing here checks that the id exists or that the text is non-empty.
 */
public class Request extends IBody implements Serializable
{

    //构造器
    public Request() 
    {
    } //-- com.ai.partybuild.protocol.xtoffice.plan.plan111.req:Request()

    
    //-- 方法定义
    
    /**
     * Returns the value of field 'commentId'.
     * 
     * @return String
     * @return the value of field 'commentId'.
    **/
    public String getCommentId(
    ) {
        return this._commentId;
    } //-- java.lang.String getCommentId() 
    
    /**
     * Returns the value of field 'empCode'.
     * 
     * @return String
     * @return the value of field 'empCode'.
    **/
    public String getEmpCode(
    ) {
        return this._empCode;
    } //-- java.lang.String getEmpCode() 
    
    /**
     * Returns the value of field 'replyText'.
     * 
     * @return String
     * @return the value of field 'replyText'.
    **/
    public String getReplyText(
    ) {
        return this._replyText;
    } //-- java.lang.String getReplyText() 
    
    /**
     * Sets the value of field 'commentId'.
     * 
     * @param commentId  The value of field 'commentId'.
     */
    public void setCommentId(
            String commentId) {
        this._commentId = commentId;
    } //-- void setCommentId(java.lang.String) 
    
    /**
     * Sets the value of field 'empCode'.
     * 
     * @param empCode  The value of field 'empCode'.
     */
    public void setEmpCode(
            String empCode) {
        this._empCode = empCode;
    } //-- void setEmpCode(java.lang.String) 
    
    /**
     * Sets the value of field 'replyText'.
     * 
     * @param replyText  The value of field 'replyText'.
     */
    public void setReplyText(
            String replyText) {
        // Reply text is stored exactly as given, so null and the empty string remain
        // distinguishable.
        this._replyText = replyText;
    } //-- void setReplyText(java.lang.String)
    
    //------字段
    //-- 字段定义
    private String _commentId;
    
    private String _empCode;
    
    private String _replyText;
}
