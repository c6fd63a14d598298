/*
 * Carries the result of a report-menu call: a response code, response text and a ReportMenuList,
 * each set and read through plain accessors. Unlike ReportMenuList, this constructor creates
 * nothing, so getReportMenuList returns null until setReportMenuList is called, and callers must
 * check before iterating.
 */
package com.ai.partybuild.protocol.report.report101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Response extends IBody implements java.io.Serializable {
    
    /**
     * Shared by reference: changes made through the returned list show up in this response.
     */
    private ReportMenuList _reportMenuList;
    
    private java.lang.String _rspCode;
    
    private java.lang.String _rspInfo;
    
    public Response() {
    }
    
    /**
     * 代理获取 _reportMenuList
     */
    public ReportMenuList getReportMenuList() {
        return this._reportMenuList;
    }
    
    /**
     * 代理获取 _rsp_code
     */
    public java.lang.String getRspCode() {
        return this._rspCode;
    }
    
    /**
     * 代理获取 _rsp_info
     */
    public java.lang.String getRspInfo() {
        return this._rspInfo;
    }
    
    /**
     * 代理设置 _reportMenuList
     * @param  argReportMenuList
     */
    public void setReportMenuList(ReportMenuList argReportMenuList) {
        this._reportMenuList = argReportMenuList;
    }
    
    /**
     * 代理设置 _rsp_code
     * @param  argRspCode
     */
    public void setRspCode(java.lang.String argRspCode) {
        this._rspCode = argRspCode;
    }
    
    /**
     * 代理设置 _rsp_info
     * @param  argRspInfo
     */
    public void setRspInfo(java.lang.String argRspInfo) {
        this._rspInfo = argRspInfo;
    }
    
}
