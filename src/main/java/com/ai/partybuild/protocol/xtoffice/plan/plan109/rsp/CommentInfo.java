package com.ai.partybuild.protocol.xtoffice.plan.plan109.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * One entry of the comment list. It holds two parallel sets of strings, one prefixed comment and
 * one prefixed reply, each with a code, content, name, photo and time, plus a comment id. All
 * eleven fields start null, and every setter stores its argument as given.
 */
public class CommentInfo extends IBody implements Serializable
{

    //构造器
    public CommentInfo() 
    {
    } //-- com.ai.partybuild.protocol.xtoffice.plan.plan109.rsp:CommentInfo()

    
    //-- 方法定义
    
    /**
     * Returns the value of field 'commentCode'.
     * 
     * @return String
     * @return the value of field 'commentCode'.
    **/
    public String getCommentCode(
    ) {
        return this._commentCode;
    } //-- java.lang.String getCommentCode() 
    
    /**
     * Returns the value of field 'commentContent'.
     * 
     * @return String
     * @return the value of field 'commentContent'.
    **/
    public String getCommentContent(
    ) {
        return this._commentContent;
    } //-- java.lang.String getCommentContent() 
    
    /**
     * Returns the value of field 'commentId'.
     * 
     * @return String
     * @return the value of field 'commentId'.
    **/
    public String getCommentId(
    ) {
        // commentId is the only id field. The reply side has no id of its own in this class.
        return this._commentId;
    } //-- java.lang.String getCommentId() 
    
    /**
     * Returns the value of field 'commentName'.
     * 
     * @return String
     * @return the value of field 'commentName'.
    **/
    public String getCommentName(
    ) {
        return this._commentName;
    } //-- java.lang.String getCommentName() 
    
    /**
     * Returns the value of field 'commentPhoto'.
     * 
     * @return String
     * @return the value of field 'commentPhoto'.
    **/
    public String getCommentPhoto(
    ) {
        // The photo value is an opaque string. This class does not load, check or resolve it.
        return this._commentPhoto;
    } //-- java.lang.String getCommentPhoto() 
    
    /**
     * Returns the value of field 'commentTime'.
     * 
     * @return String
     * @return the value of field 'commentTime'.
    **/
    public String getCommentTime(
    ) {
        // The time is kept as text with no format enforced. Comparing these values as strings
        // gives time order only when every value uses one fixed-width layout.
        return this._commentTime;
    } //-- java.lang.String getCommentTime() 
    
    /**
     * Returns the value of field 'replyCode'.
     * 
     * @return String
     * @return the value of field 'replyCode'.
    **/
    public String getReplyCode(
    ) {
        return this._replyCode;
    } //-- java.lang.String getReplyCode() 
    
    /**
     * Returns the value of field 'replyContent'.
     * 
     * @return String
     * @return the value of field 'replyContent'.
    **/
    public String getReplyContent(
    ) {
        // Reply content may be empty or null independently of the comment content. No field here
        // depends on another, so a comment with no reply simply leaves the reply fields null.
        return this._replyContent;
    } //-- java.lang.String getReplyContent() 
    
    /**
     * Returns the value of field 'replyName'.
     * 
     * @return String
     * @return the value of field 'replyName'.
    **/
    public String getReplyName(
    ) {
        return this._replyName;
    } //-- java.lang.String getReplyName() 
    
    /**
     * Returns the value of field 'replyPhoto'.
     * 
     * @return String
     * @return the value of field 'replyPhoto'.
    **/
    public String getReplyPhoto(
    ) {
        return this._replyPhoto;
    } //-- java.lang.String getReplyPhoto() 
    
    /**
     * Returns the value of field 'replyTime'.
     * 
     * @return String
     * @return the value of field 'replyTime'.
    **/
    public String getReplyTime(
    ) {
        // Like commentTime, this is unparsed text and is null when the setter was never called.
        return this._replyTime;
    } //-- java.lang.String getReplyTime() 
    
    /**
     * Sets the value of field 'commentCode'.
     * 
     * @param commentCode  The value of field 'commentCode'.
     */
    public void setCommentCode(
            String commentCode) {
        this._commentCode = commentCode;
    } //-- void setCommentCode(java.lang.String) 
    
    /**
     * Sets the value of field 'commentContent'.
     * 
     * @param commentContent  The value of field 'commentContent'.
     */
    public void setCommentContent(
            String commentContent) {
        this._commentContent = commentContent;
    } //-- void setCommentContent(java.lang.String) 
    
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
     * Sets the value of field 'commentName'.
     * 
     * @param commentName  The value of field 'commentName'.
     */
    public void setCommentName(
            String commentName) {
        this._commentName = commentName;
    } //-- void setCommentName(java.lang.String) 
    
    /**
     * Sets the value of field 'commentPhoto'.
     * 
     * @param commentPhoto  The value of field 'commentPhoto'.
     */
    public void setCommentPhoto(
            String commentPhoto) {
        this._commentPhoto = commentPhoto;
    } //-- void setCommentPhoto(java.lang.String) 
    
    /**
     * Sets the value of field 'commentTime'.
     * 
     * @param commentTime  The value of field 'commentTime'.
     */
    public void setCommentTime(
            String commentTime) {
        this._commentTime = commentTime;
    } //-- void setCommentTime(java.lang.String) 
    
    /**
     * Sets the value of field 'replyCode'.
     * 
     * @param replyCode  The value of field 'replyCode'.
     */
    public void setReplyCode(
            String replyCode) {
        this._replyCode = replyCode;
    } //-- void setReplyCode(java.lang.String) 
    
    /**
     * Sets the value of field 'replyContent'.
     * 
     * @param replyContent  The value of field 'replyContent'.
     */
    public void setReplyContent(
            String replyContent) {
        this._replyContent = replyContent;
    } //-- void setReplyContent(java.lang.String) 
    
    /**
     * Sets the value of field 'replyName'.
     * 
     * @param replyName  The value of field 'replyName'.
     */
    public void setReplyName(
            String replyName) {
        this._replyName = replyName;
    } //-- void setReplyName(java.lang.String) 
    
    /**
     * Sets the value of field 'replyPhoto'.
     * 
     * @param replyPhoto  The value of field 'replyPhoto'.
     */
    public void setReplyPhoto(
            String replyPhoto) {
        this._replyPhoto = replyPhoto;
    } //-- void setReplyPhoto(java.lang.String) 
    
    /**
     * Sets the value of field 'replyTime'.
     * 
     * @param replyTime  The value of field 'replyTime'.
     */
    public void setReplyTime(
            String replyTime) {
        // Setters do not trim or validate, so an empty string and null stay distinct values.
        this._replyTime = replyTime;
    } //-- void setReplyTime(java.lang.String)
    
    //------字段
    //-- 字段定义
    private String _commentCode;
    
    private String _commentContent;
    
    private String _commentId;
    
    private String _commentName;
    
    private String _commentPhoto;
    
    private String _commentTime;
    
    private String _replyCode;
    
    private String _replyContent;
    
    private String _replyName;
    
    private String _replyPhoto;
    
    private String _replyTime;
}
