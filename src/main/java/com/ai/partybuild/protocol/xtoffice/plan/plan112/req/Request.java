package com.ai.partybuild.protocol.xtoffice.plan.plan112.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Request body for saving a plan with attachments. Every scalar field is a string stored
 * unchanged, and no field is required, parsed or cross-checked by this class.
 */
public class Request extends IBody implements Serializable
{

    //构造器
    public Request() 
    {
    } //-- com.ai.partybuild.protocol.xtoffice.plan.plan112.req:Request()

    
    //-- 方法定义
    
    /**
     * Returns the value of field 'attachList'.
     * 
     * @return AttachList
     * @return the value of field 'attachList'.
    **/
    public AttachList getAttachList(
    ) {
        // May return null when no AttachList was set. A request without attachments can therefore
        // carry either null or an empty list, and readers must handle both.
        return this._attachList;
    } //-- com.ai.partybuild.protocol.xtoffice.plan.plan112.req.AttachList getAttachList() 
    
    /**
     * Returns the value of field 'content'.
     * 
     * @return String
     * @return the value of field 'content'.
    **/
    public String getContent(
    ) {
        return this._content;
    } //-- java.lang.String getContent() 
    
    /**
     * Returns the value of field 'copyForStr'.
     * 
     * @return String
     * @return the value of field 'copyForStr'.
    **/
    public String getCopyForStr(
    ) {
        // copyForStr, mainForStr and mattersIdStr are single strings. This class does not split or
        // check their contents.
        return this._copyForStr;
    } //-- java.lang.String getCopyForStr() 
    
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
     * Returns the value of field 'endDate'.
     * 
     * @return String
     * @return the value of field 'endDate'.
    **/
    public String getEndDate(
    ) {
        // Dates are text. Nothing enforces a format or checks that startDate is not after endDate.
        // Comparing them as strings orders them correctly only when both use the same fixed-width
        // layout, such as a four-digit year first.
        return this._endDate;
    } //-- java.lang.String getEndDate() 
    
    /**
     * Returns the value of field 'mainForStr'.
     * 
     * @return String
     * @return the value of field 'mainForStr'.
    **/
    public String getMainForStr(
    ) {
        return this._mainForStr;
    } //-- java.lang.String getMainForStr() 
    
    /**
     * Returns the value of field 'mattersIdStr'.
     * 
     * @return String
     * @return the value of field 'mattersIdStr'.
    **/
    public String getMattersIdStr(
    ) {
        return this._mattersIdStr;
    } //-- java.lang.String getMattersIdStr() 
    
    /**
     * Returns the value of field 'operatorType'.
     * 
     * @return String
     * @return the value of field 'operatorType'.
    **/
    public String getOperatorType(
    ) {
        // operatorType and planType are free strings, and no set of allowed values is enforced
        // here.
        return this._operatorType;
    } //-- java.lang.String getOperatorType() 
    
    /**
     * Returns the value of field 'planId'.
     * 
     * @return String
     * @return the value of field 'planId'.
    **/
    public String getPlanId(
    ) {
        // planId may be null or empty, and this class gives neither case any special meaning.
        return this._planId;
    } //-- java.lang.String getPlanId() 
    
    /**
     * Returns the value of field 'planType'.
     * 
     * @return String
     * @return the value of field 'planType'.
    **/
    public String getPlanType(
    ) {
        return this._planType;
    } //-- java.lang.String getPlanType() 
    
    /**
     * Returns the value of field 'startDate'.
     * 
     * @return String
     * @return the value of field 'startDate'.
    **/
    public String getStartDate(
    ) {
        return this._startDate;
    } //-- java.lang.String getStartDate() 
    
    /**
     * Returns the value of field 'title'.
     * 
     * @return String
     * @return the value of field 'title'.
    **/
    public String getTitle(
    ) {
        return this._title;
    } //-- java.lang.String getTitle() 
    
    /**
     * Sets the value of field 'attachList'.
     * 
     * @param attachList  The value of field 'attachList'.
     */
    public void setAttachList(
            AttachList attachList) {
        // Stores the given list object itself, so later changes to that AttachList show through
        // this request.
        this._attachList = attachList;
    } //-- void setAttachList(com.ai.partybuild.protocol.xtoffice.plan.plan112.req.AttachList) 
    
    /**
     * Sets the value of field 'content'.
     * 
     * @param content  The value of field 'content'.
     */
    public void setContent(
            String content) {
        this._content = content;
    } //-- void setContent(java.lang.String) 
    
    /**
     * Sets the value of field 'copyForStr'.
     * 
     * @param copyForStr  The value of field 'copyForStr'.
     */
    public void setCopyForStr(
            String copyForStr) {
        this._copyForStr = copyForStr;
    } //-- void setCopyForStr(java.lang.String) 
    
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
     * Sets the value of field 'endDate'.
     * 
     * @param endDate  The value of field 'endDate'.
     */
    public void setEndDate(
            String endDate) {
        this._endDate = endDate;
    } //-- void setEndDate(java.lang.String) 
    
    /**
     * Sets the value of field 'mainForStr'.
     * 
     * @param mainForStr  The value of field 'mainForStr'.
     */
    public void setMainForStr(
            String mainForStr) {
        this._mainForStr = mainForStr;
    } //-- void setMainForStr(java.lang.String) 
    
    /**
     * Sets the value of field 'mattersIdStr'.
     * 
     * @param mattersIdStr  The value of field 'mattersIdStr'.
     */
    public void setMattersIdStr(
            String mattersIdStr) {
        this._mattersIdStr = mattersIdStr;
    } //-- void setMattersIdStr(java.lang.String) 
    
    /**
     * Sets the value of field 'operatorType'.
     * 
     * @param operatorType  The value of field 'operatorType'.
     */
    public void setOperatorType(
            String operatorType) {
        this._operatorType = operatorType;
    } //-- void setOperatorType(java.lang.String) 
    
    /**
     * Sets the value of field 'planId'.
     * 
     * @param planId  The value of field 'planId'.
     */
    public void setPlanId(
            String planId) {
        this._planId = planId;
    } //-- void setPlanId(java.lang.String) 
    
    /**
     * Sets the value of field 'planType'.
     * 
     * @param planType  The value of field 'planType'.
     */
    public void setPlanType(
            String planType) {
        this._planType = planType;
    } //-- void setPlanType(java.lang.String) 
    
    /**
     * Sets the value of field 'startDate'.
     * 
     * @param startDate  The value of field 'startDate'.
     */
    public void setStartDate(
            String startDate) {
        this._startDate = startDate;
    } //-- void setStartDate(java.lang.String) 
    
    /**
     * Sets the value of field 'title'.
     * 
     * @param title  The value of field 'title'.
     */
    public void setTitle(
            String title) {
        // Title and content are neither trimmed nor limited in length here.
        this._title = title;
    } //-- void setTitle(java.lang.String)
    
    //------字段
    //-- 字段定义
    private AttachList _attachList;
    
    private String _content;
    
    private String _copyForStr;
    
    private String _empCode;
    
    private String _endDate;
    
    private String _mainForStr;
    
    private String _mattersIdStr;
    
    private String _operatorType;
    
    private String _planId;
    
    private String _planType;
    
    private String _startDate;
    
    private String _title;
}
