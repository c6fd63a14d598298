/*
 * Bundles a poor code, an emp code and an AccessAttachList as an IBody subtype. The list reference
 * is stored as given, so later changes to that list object show through getAccessAttachList.
 */
package com.ai.partybuild.protocol.poor.poor103.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {

    private String _poorCode;
    private String _empCode;
    /**
     * Stays null until setAccessAttachList runs, because no empty list is created by default.
     */
    private AccessAttachList _accessAttachList;

    public Request() {
        super();
    }

    public AccessAttachList getAccessAttachList() {
        return this._accessAttachList;
    }

    public String getEmpCode() {
        return this._empCode;
    }

    public String getPoorCode() {
        return this._poorCode;
    }

    public void setAccessAttachList(AccessAttachList accessAttachList) {
        this._accessAttachList = accessAttachList;
    }

    public void setEmpCode(String empCode) {
        this._empCode = empCode;
    }

    public void setPoorCode(String poorCode) {
        this._poorCode = poorCode;
    }

}
