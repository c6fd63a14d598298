/*
 * Holds the contact details of one first-level operator as three plain strings: code, name and
 * phone. Setters store the values unchanged and getters return them, with no validation; anything
 * never set reads as null.
 */
package com.ai.partybuild.protocol.contacts.contacts101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class LevelOneOperatorInfo extends IBody implements Serializable {
    private java.lang.String _levelOneOperatorCode;
    private java.lang.String _levelOneOperatorName;
    /**
     * No format is enforced, so any text, including an empty string, is kept as given.
     */
    private java.lang.String _levelOneOperatorPhone;

    public LevelOneOperatorInfo() {
    }

    public java.lang.String getLevelOneOperatorCode() {
        return this._levelOneOperatorCode;
    }

    public java.lang.String getLevelOneOperatorName() {
        return this._levelOneOperatorName;
    }

    public java.lang.String getLevelOneOperatorPhone() {
        return this._levelOneOperatorPhone;
    }

    public void setLevelOneOperatorCode(java.lang.String levelOneOperatorCode) {
        this._levelOneOperatorCode = levelOneOperatorCode;
    }

    public void setLevelOneOperatorName(java.lang.String levelOneOperatorName) {
        this._levelOneOperatorName = levelOneOperatorName;
    }

    public void setLevelOneOperatorPhone(java.lang.String levelOneOperatorPhone) {
        this._levelOneOperatorPhone = levelOneOperatorPhone;
    }
}
