/*
 * Holds the contact details of one fourth-level operator: a code, a name and a phone number, all
 * plain strings. Values are kept exactly as given, with no format check on the phone and no
 * defaults, so unset fields read as null.
 */
package com.ai.partybuild.protocol.contacts.contacts101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class LevelFourOperatorInfo extends IBody implements Serializable {
    private java.lang.String _levelFourOperatorCode;
    private java.lang.String _levelFourOperatorName;
    /**
     * Kept as a string, so leading zeros and separators survive as supplied.
     */
    private java.lang.String _levelFourOperatorPhone;

    public LevelFourOperatorInfo() {
    }

    public java.lang.String getLevelFourOperatorCode() {
        return this._levelFourOperatorCode;
    }

    public java.lang.String getLevelFourOperatorName() {
        return this._levelFourOperatorName;
    }

    public java.lang.String getLevelFourOperatorPhone() {
        return this._levelFourOperatorPhone;
    }

    public void setLevelFourOperatorCode(java.lang.String levelFourOperatorCode) {
        this._levelFourOperatorCode = levelFourOperatorCode;
    }

    public void setLevelFourOperatorName(java.lang.String levelFourOperatorName) {
        this._levelFourOperatorName = levelFourOperatorName;
    }

    public void setLevelFourOperatorPhone(java.lang.String levelFourOperatorPhone) {
        this._levelFourOperatorPhone = levelFourOperatorPhone;
    }
}
