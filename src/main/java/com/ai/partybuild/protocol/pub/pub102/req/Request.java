/*
 * Serializable request body, extending the framework's IBody, that carries an operator code,
 * phone, email, certificate number, birthday and address as strings, plus a nested
 * AccessAttachList of attachments. All fields start null; setters store and getters return exactly
 * what they are given.
 */
package com.ai.partybuild.protocol.pub.pub102.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Request extends IBody implements java.io.Serializable {
    private String _operatorCode;
    private String _telNo;
    private String _email;
    private String _certNo;
    private String _birthday;
    private String _addressDetail;
    /**
     * Null until setAccessAttachList is called; the constructor creates no empty list, so code
     * reading it must check for null.
     */
    private AccessAttachList _accessAttachList;
    public Request() {
    }

    public String getOperatorCode() {
        return _operatorCode;
    }

    public String getTelNo() {
        return _telNo;
    }

    public String getEmail() {
        return _email;
    }

    public String getCertNo() {
        return _certNo;
    }
    
    public String getBirthday() {
        return _birthday;
    }
    
    public String getAddressDetail() {
        return _addressDetail;
    }

    /**
     * Returns the stored list itself, so adding entries through it changes this request.
     */
    public AccessAttachList getAccessAttachList() {
        return _accessAttachList;
    }

    public void setOperatorCode(String operatorCode) {
        this._operatorCode = operatorCode;
    }

    public void setTelNo(String telNo) {
        this._telNo = telNo;
    }

    public void setEmail(String email) {
        this._email = email;
    }

    public void setCertNo(String certNo) {
        this._certNo = certNo;
    }
    
    public void setBirthday(String birthday) {
        this._birthday = birthday;
    }
    
    public void setAddressDetail(String addressDetail) {
        this._addressDetail = addressDetail;
    }

    public void setAccessAttachList(AccessAttachList accessAttachList) {
        this._accessAttachList = accessAttachList;
    }
}
