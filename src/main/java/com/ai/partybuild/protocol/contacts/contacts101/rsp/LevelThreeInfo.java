/*
 * Describes one third-level node of the contacts response: its code and name, the operators
 * attached to it, and the fourth-level entries beneath it. It only keeps references; neither
 * nested list is created here, so both list getters return null until set.
 */
package com.ai.partybuild.protocol.contacts.contacts101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class LevelThreeInfo extends IBody implements Serializable {
    private LevelFourInfoList _levelFourInfoList;
    private java.lang.String _levelThreeCode;
    private java.lang.String _levelThreeName;
    private LevelThreeOperatorList _levelThreeOperatorList;

    public LevelThreeInfo() {
    }

    public LevelFourInfoList getLevelFourInfoList() {
        return this._levelFourInfoList;
    }

    public java.lang.String getLevelThreeCode() {
        return this._levelThreeCode;
    }

    public java.lang.String getLevelThreeName() {
        return this._levelThreeName;
    }

    public LevelThreeOperatorList getLevelThreeOperatorList() {
        return this._levelThreeOperatorList;
    }

    /**
     * Stores the caller's list object, not a copy, so adding to that list later also changes what
     * this node returns.
     */
    public void setLevelFourInfoList(LevelFourInfoList levelFourInfoList) {
        this._levelFourInfoList = levelFourInfoList;
    }

    public void setLevelThreeCode(java.lang.String levelThreeCode) {
        this._levelThreeCode = levelThreeCode;
    }

    public void setLevelThreeName(java.lang.String levelThreeName) {
        this._levelThreeName = levelThreeName;
    }

    /**
     * The operator list is shared by reference in the same way as the fourth-level list.
     */
    public void setLevelThreeOperatorList(LevelThreeOperatorList levelThreeOperatorList) {
        this._levelThreeOperatorList = levelThreeOperatorList;
    }
}
