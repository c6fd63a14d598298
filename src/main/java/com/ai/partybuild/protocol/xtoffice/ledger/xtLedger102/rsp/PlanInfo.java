/*
 * Holds one plan linked to a single-ledger response, as an ID and a title string with plain
 * accessors; PlanList collects these entries for Response.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class PlanInfo extends IBody implements Serializable{
    /**
    * 计划ID
     */
    private String _planId;
    /**
     * 计划标题
     */
    private String _planTitle;

    /**
     * Both fields stay null until set.
     */
    public PlanInfo() {
    }

    public String getPlanId() {
        return _planId;
    }

    public String getPlanTitle() {
        return _planTitle;
    }

    public void setPlanId(String _planId) {
        this._planId = _planId;
    }

    public void setPlanTitle(String _planTitle) {
        this._planTitle = _planTitle;
    }
}
