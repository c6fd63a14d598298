/*
 * Holds the two string inputs of a report-menu request, an employee code and a parent id, with
 * plain getters and setters that store and return the references unchanged. Nothing is validated,
 * so either field stays null until it is set.
 */
package com.ai.partybuild.protocol.report.report101.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Request extends IBody implements java.io.Serializable {
    
    private java.lang.String _empCode;
    
    private java.lang.String _parent_id;
    
    public Request() {
    }
    
    /**
     * 代理获取 _emp_code
     */
    public java.lang.String getEmpCode() {
        return this._empCode;
    }
    
    /**
     * 代理获取 _哪个菜单进入的报表
     */
    public java.lang.String getParent_id() {
        return this._parent_id;
    }
    
    /**
     * 代理设置 _emp_code
     * @param  argEmpCode
     */
    public void setEmpCode(java.lang.String argEmpCode) {
        this._empCode = argEmpCode;
    }
    
    /**
     * 代理设置 _哪个菜单进入的报表
     * @param  argParent_id
     */
    public void setParent_id(java.lang.String argParent_id) {
        this._parent_id = argParent_id;
    }
    
}
