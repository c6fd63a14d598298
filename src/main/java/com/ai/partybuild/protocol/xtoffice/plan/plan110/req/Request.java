package com.ai.partybuild.protocol.xtoffice.plan.plan110.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Request body pairing a plan id and an employee code with comment text. All three are free
 * strings, and empty, null or very long text passes through this class unchanged.
 */
public class Request extends IBody implements Serializable
{

    //构造器
    public Request() 
    {
    } //-- com.ai.partybuild.protocol.xtoffice.plan.plan110.req:Request()

    
    //-- 方法定义
    
    /**
     * Returns the value of field 'commentText'.
     * 
     * @return String
     * @return the value of field 'commentText'.
    **/
    public String getCommentText(
    ) {
        return this._commentText;
    } //-- java.lang.String getCommentText() 
    
    /**
     * Returns the value of field 'empCode'.
     * 
     * @return String
     * @return the value of field 'empCode'.
    **/
    public String getEmpCode(
    ) {
        // empCode is whatever the caller sets. This class does not fill it in from any other
        // source.
        return this._empCode;
    } //-- java.lang.String getEmpCode() 
    
    /**
     * Returns the value of field 'planId'.
     * 
     * @return String
     * @return the value of field 'planId'.
    **/
    public String getPlanId(
    ) {
        return this._planId;
    } //-- java.lang.String getPlanId() 
    
    /**
     * Sets the value of field 'commentText'.
     * 
     * @param commentText  The value of field 'commentText'.
     */
    public void setCommentText(
            String commentText) {
        // Stored as given, with no trimming, escaping or length limit applied here.
        this._commentText = commentText;
    } //-- void setCommentText(java.lang.String) 
    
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
     * Sets the value of field 'planId'.
     * 
     * @param planId  The value of field 'planId'.
     */
    public void setPlanId(
            String planId) {
        this._planId = planId;
    } //-- void setPlanId(java.lang.String)
    
    //------字段
    //-- 字段定义
    private String _commentText;
    
    private String _empCode;
    
    private String _planId;
}
