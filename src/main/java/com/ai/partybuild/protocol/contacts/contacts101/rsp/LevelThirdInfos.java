/*
 * Holds one third-level entry as a code and a name, both plain strings that are stored and
 * returned unchanged.
 */
package com.ai.partybuild.protocol.contacts.contacts101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Has no defaults or checks; both fields read as null until their setters run.
 */
public class LevelThirdInfos extends IBody implements Serializable {
    private java.lang.String _levelThirdCode;
    private java.lang.String _levelThirdName;

    public LevelThirdInfos() {
    }

    public java.lang.String getLevelThirdCode() {
        return this._levelThirdCode;
    }

    public java.lang.String getLevelThirdName() {
        return this._levelThirdName;
    }

    public void setLevelThirdCode(java.lang.String levelThirdCode) {
        this._levelThirdCode = levelThirdCode;
    }

    public void setLevelThirdName(java.lang.String levelThirdName) {
        this._levelThirdName = levelThirdName;
    }
}
