/*
 * Describes one report menu entry with six string fields: its menu id, parent menu id, a report
 * id, a reportIds value, a name and an order, each stored and returned unchanged by paired
 * accessors. Instances are collected in ReportMenuList. Every field starts null and nothing here
 * checks them.
 */
package com.ai.partybuild.protocol.report.report101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class SysReportMenu extends IBody implements java.io.Serializable {
    
    private java.lang.String _menuId;
    
    /**
     * Nothing here checks that this value matches another entry's _menuId; any parent-child
     * linking is left to the caller.
     */
    private java.lang.String _menuParentId;
    
    private java.lang.String _reportId;
    
    /**
     * Kept separate from _reportId. This class never relates the two, so setting one leaves the
     * other as it was.
     */
    private java.lang.String _reportIds;
    
    private java.lang.String _reportName;
    
    /**
     * Held as a String, so sorting on it compares text unless a caller parses it; as text, "10"
     * sorts before "9".
     */
    private java.lang.String _reportOrder;
    
    public SysReportMenu() {
    }
    
    /**
     * 代理获取 _menuId
     */
    public java.lang.String getMenuId() {
        return this._menuId;
    }
    
    /**
     * 代理获取 _menuParentId
     */
    public java.lang.String getMenuParentId() {
        return this._menuParentId;
    }
    
    /**
     * 代理获取 _reportId
     */
    public java.lang.String getReportId() {
        return this._reportId;
    }
    
    /**
     * 代理获取 _reportIds
     */
    public java.lang.String getReportIds() {
        return this._reportIds;
    }
    
    /**
     * 代理获取 _reportName
     */
    public java.lang.String getReportName() {
        return this._reportName;
    }
    
    /**
     * 代理获取 _reportOrder
     */
    public java.lang.String getReportOrder() {
        return this._reportOrder;
    }
    
    /**
     * 代理设置 _menuId
     * @param  argMenuId
     */
    public void setMenuId(java.lang.String argMenuId) {
        this._menuId = argMenuId;
    }
    
    /**
     * 代理设置 _menuParentId
     * @param  argMenuParentId
     */
    public void setMenuParentId(java.lang.String argMenuParentId) {
        this._menuParentId = argMenuParentId;
    }
    
    /**
     * 代理设置 _reportId
     * @param  argReportId
     */
    public void setReportId(java.lang.String argReportId) {
        this._reportId = argReportId;
    }
    
    /**
     * 代理设置 _reportIds
     * @param  argReportIds
     */
    public void setReportIds(java.lang.String argReportIds) {
        this._reportIds = argReportIds;
    }
    
    /**
     * 代理设置 _reportName
     * @param  argReportName
     */
    public void setReportName(java.lang.String argReportName) {
        this._reportName = argReportName;
    }
    
    /**
     * 代理设置 _reportOrder
     * @param  argReportOrder
     */
    public void setReportOrder(java.lang.String argReportOrder) {
        this._reportOrder = argReportOrder;
    }
    
}
