package com.ai.partybuild.protocol.xtoffice.plan.plan109.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Paged query body. The page number and page size are carried as strings, so nothing here parses
 * them or rejects zero, negative or non-numeric values.
 */
public class Request extends IBody implements Serializable
{

    //构造器
    public Request() 
    {
    } //-- com.ai.partybuild.protocol.xtoffice.plan.plan109.req:Request()

    
    //-- 方法定义
    
    /**
     * Returns the value of field 'currentPage'.
     * 
     * @return String
     * @return the value of field 'currentPage'.
    **/
    public String getCurrentPage(
    ) {
        // Returned exactly as set. A caller that needs a number must parse it and handle a format
        // failure itself.
        return this._currentPage;
    } //-- java.lang.String getCurrentPage() 
    
    /**
     * Returns the value of field 'pageSize'.
     * 
     * @return String
     * @return the value of field 'pageSize'.
    **/
    public String getPageSize(
    ) {
        return this._pageSize;
    } //-- java.lang.String getPageSize() 
    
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
     * Sets the value of field 'currentPage'.
     * 
     * @param currentPage  The value of field 'currentPage'.
     */
    public void setCurrentPage(
            String currentPage) {
        this._currentPage = currentPage;
    } //-- void setCurrentPage(java.lang.String) 
    
    /**
     * Sets the value of field 'pageSize'.
     * 
     * @param pageSize  The value of field 'pageSize'.
     */
    public void setPageSize(
            String pageSize) {
        this._pageSize = pageSize;
    } //-- void setPageSize(java.lang.String) 
    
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
    private String _currentPage;
    
    private String _pageSize;
    
    /**
     * The plan id is also unchecked and may be null.
     */
    private String _planId;
}
