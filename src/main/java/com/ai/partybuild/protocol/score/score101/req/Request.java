/*
 * Holds a single employee code for a score request; the setter stores the reference as given and
 * the getter returns it, null until set.
 */
package com.ai.partybuild.protocol.score.score101.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Request extends IBody implements java.io.Serializable {
    
    private java.lang.String _empCode;
    
    public Request() {
    }
    
    /**
     * 代理获取 _empCode
     */
    public java.lang.String getEmpCode() {
        return this._empCode;
    }
    
    /**
     * 代理设置 _empCode
     * @param  argEmpCode
     */
    public void setEmpCode(java.lang.String argEmpCode) {
        this._empCode = argEmpCode;
    }
    
}
