/*
 * Returns the result of the emptyBusiness103 call in one object. It holds a flat set of text
 * fields describing one business entry, an AttachList of response-side Attach objects, and the
 * rspCode and rspInfo outcome values. Its business fields match those of the emptyBusiness102
 * request, except that operatorType and empCode are absent and stypeText sits beside stype. It
 * extends IBody, and every field, the list included, is null until its setter runs.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyBusiness103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable {
    private String _projectId;
    public String getProjectId() {
        return this._projectId;
    }
    public void setProjectId(String value) {
        this._projectId = value;
    }
    
    private String _stype;
    public String getStype() {
        return this._stype;
    }
    public void setStype(String value) {
        this._stype = value;
    }
    
    /**
     * Stored separately from stype; nothing here derives one from the other or keeps the two in
     * step.
     */
    private String _stypeText;
    public String getStypeText() {
        return this._stypeText;
    }
    public void setStypeText(String value) {
        this._stypeText = value;
    }
    
    private String _year;
    public String getYear() {
        return this._year;
    }
    public void setYear(String value) {
        this._year = value;
    }
    
    private String _yearIncome;
    public String getYearIncome() {
        return this._yearIncome;
    }
    public void setYearIncome(String value) {
        this._yearIncome = value;
    }
    
    private String _businessContent;
    public String getBusinessContent() {
        return this._businessContent;
    }
    public void setBusinessContent(String value) {
        this._businessContent = value;
    }
    
    /**
     * Typed as the emptyBusiness103 response-side AttachList, so attachments from a 102 request
     * must be copied entry by entry before they can be placed here.
     */
    private AttachList _attachList;
    public AttachList getAttachList() {
        return this._attachList;
    }
    public void setAttachList(AttachList value) {
        this._attachList = value;
    }
    
    private String _collectiveShares;
    public String getCollectiveShares() {
        return this._collectiveShares;
    }
    public void setCollectiveShares(String value) {
        this._collectiveShares = value;
    }
    
    private String _companyName;
    public String getCompanyName() {
        return this._companyName;
    }
    public void setCompanyName(String value) {
        this._companyName = value;
    }
    
    /**
     * The outcome code and text sit beside the data fields in the same object rather than in a
     * wrapper.
     */
    private String _rspCode;
    public String getRspCode() {
        return this._rspCode;
    }
    public void setRspCode(String value) {
        this._rspCode = value;
    }
    
    private String _rspInfo;
    public String getRspInfo() {
        return this._rspInfo;
    }
    public void setRspInfo(String value) {
        this._rspInfo = value;
    }
    
    private String _remark;
    public String getRemark() {
        return this._remark;
    }
    public void setRemark(String value) {
        this._remark = value;
    }
    
    private String _emptyId;
    public String getEmptyId() {
        return this._emptyId;
    }
    public void setEmptyId(String value) {
        this._emptyId = value;
    }
    
    
}
