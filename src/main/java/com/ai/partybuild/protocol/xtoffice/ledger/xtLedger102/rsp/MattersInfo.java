/*
 * Holds one matter linked to a single-ledger response, as an ID and a title string with plain
 * accessors; MattersList collects these entries for Response.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class MattersInfo extends IBody implements  Serializable{
    /**
     * 事项ID
     */
    private String _mattersId;
    /**
     * 事项标题
     */
    private String _mattersTitle;

    /**
     * Both fields stay null until set.
     */
    public MattersInfo() {
    }

    public String getMattersId() {
        return _mattersId;
    }

    public String getMattersTitle() {
        return _mattersTitle;
    }

    public void setMattersId(String _mattersId) {
        this._mattersId = _mattersId;
    }

    public void setMattersTitle(String _mattersTitle) {
        this._mattersTitle = _mattersTitle;
    }
}
