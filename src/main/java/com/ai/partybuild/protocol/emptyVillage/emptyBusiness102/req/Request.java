/*
 * Carries the input of the emptyBusiness102 call as a flat set of text fields describing one
 * business entry, plus one nested AttachList of attachments. Every field, the list included,
 * starts null and is filled only through its setter. Nothing here validates or converts values, so
 * numeric-looking fields such as year and yearIncome stay plain strings. The emptyBusiness103
 * response reuses most of these field names but uses its own attachment classes.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyBusiness102.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Extends IBody from the framework's jsonmodel core package and is Serializable, so any nested
 * value stored here must be Serializable too.
 */
public class Request extends IBody implements Serializable {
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
    
    private String _stype;
    public String getStype() {
        return this._stype;
    }
    public void setStype(String value) {
        this._stype = value;
    }
    
    private String _remark;
    public String getRemark() {
        return this._remark;
    }
    public void setRemark(String value) {
        this._remark = value;
    }
    
    private String _operatorType;
    public String getOperatorType() {
        return this._operatorType;
    }
    public void setOperatorType(String value) {
        this._operatorType = value;
    }
    
    private String _projectId;
    public String getProjectId() {
        return this._projectId;
    }
    public void setProjectId(String value) {
        this._projectId = value;
    }
    
    private String _businessContent;
    public String getBusinessContent() {
        return this._businessContent;
    }
    public void setBusinessContent(String value) {
        this._businessContent = value;
    }
    
    /**
     * Year and income are kept as text; the code that fills or reads them decides the number
     * format.
     */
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
    
    private String _emptyId;
    public String getEmptyId() {
        return this._emptyId;
    }
    public void setEmptyId(String value) {
        this._emptyId = value;
    }
    
    private String _empCode;
    public String getEmpCode() {
        return this._empCode;
    }
    public void setEmpCode(String value) {
        this._empCode = value;
    }
    
    /**
     * Unlike the Vector inside AttachList, this reference is null until setAttachList is called,
     * so readers must check it before iterating.
     */
    private AttachList _attachList;
    public AttachList getAttachList() {
        return this._attachList;
    }
    public void setAttachList(AttachList value) {
        this._attachList = value;
    }
    
    
}
