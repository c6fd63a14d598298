package com.ai.partybuild.protocol.xtoffice.plan.plan108.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Request body holding a plan id and summary content. Neither field is checked or trimmed here, so
 * blank or null values pass through unchanged.
 */
public class Request extends IBody implements Serializable
{

    //构造器
    public Request() 
    {
    } //-- com.ai.partybuild.protocol.xtoffice.plan.plan108.req:Request()

    
    //-- 方法定义
    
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
     * Returns the value of field 'summaryContent'.
     * 
     * @return String
     * @return the value of field 'summaryContent'.
    **/
    public String getSummaryContent(
    ) {
        return this._summaryContent;
    } //-- java.lang.String getSummaryContent() 
    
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
     * Sets the value of field 'summaryContent'.
     * 
     * @param summaryContent  The value of field 'summaryContent'.
     */
    public void setSummaryContent(
            String summaryContent) {
        // Summary content is stored as given, and this class puts no limit on its length.
        this._summaryContent = summaryContent;
    } //-- void setSummaryContent(java.lang.String)
    
    //------字段
    //-- 字段定义
    private String _planId;
    
    private String _summaryContent;
}
