/*
 * Holds the contact details of one third-level operator: a code, a name and a phone number, all
 * plain strings. The setters keep whatever they receive, with no trimming or checks, so any field
 * left unset reads as null.
 */
package com.ai.partybuild.protocol.contacts.contacts101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class LevelThreeOperatorInfo extends IBody implements Serializable {
    private java.lang.String _levelThreeOperatorCode;
    private java.lang.String _levelThreeOperatorName;
    /**
     * Stored as text, not as a number, so formatting such as leading zeros is preserved.
     */
    private java.lang.String _levelThreeOperatorPhone;

    public LevelThreeOperatorInfo() {
    }

    public java.lang.String getLevelThreeOperatorCode() {
        return this._levelThreeOperatorCode;
    }

    public java.lang.String getLevelThreeOperatorName() {
        return this._levelThreeOperatorName;
    }

    public java.lang.String getLevelThreeOperatorPhone() {
        return this._levelThreeOperatorPhone;
    }

    public void setLevelThreeOperatorCode(java.lang.String levelThreeOperatorCode) {
        this._levelThreeOperatorCode = levelThreeOperatorCode;
    }

    public void setLevelThreeOperatorName(java.lang.String levelThreeOperatorName) {
        this._levelThreeOperatorName = levelThreeOperatorName;
    }

    public void setLevelThreeOperatorPhone(java.lang.String levelThreeOperatorPhone) {
        this._levelThreeOperatorPhone = levelThreeOperatorPhone;
    }
}
