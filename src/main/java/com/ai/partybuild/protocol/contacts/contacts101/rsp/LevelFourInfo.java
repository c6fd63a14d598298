/*
 * Holds one fourth-level entry of the response: a code, a display name, and the list of operators
 * under it. Each field is only stored and returned, with no validation. The operator list stays
 * null until setLevelFourOperatorList is called.
 */
package com.ai.partybuild.protocol.contacts.contacts101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class LevelFourInfo extends IBody implements Serializable {
    private java.lang.String _levelFourCode;
    private java.lang.String _levelFourName;
    private LevelFourOperatorList _levelFourOperatorList;

    public LevelFourInfo() {
    }

    public java.lang.String getLevelFourCode() {
        return this._levelFourCode;
    }

    public java.lang.String getLevelFourName() {
        return this._levelFourName;
    }

    public LevelFourOperatorList getLevelFourOperatorList() {
        return this._levelFourOperatorList;
    }

    public void setLevelFourCode(java.lang.String levelFourCode) {
        this._levelFourCode = levelFourCode;
    }

    public void setLevelFourName(java.lang.String levelFourName) {
        this._levelFourName = levelFourName;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so changes made through either
     * reference are seen by both.
     */
    public void setLevelFourOperatorList(LevelFourOperatorList levelFourOperatorList) {
        this._levelFourOperatorList = levelFourOperatorList;
    }
}
