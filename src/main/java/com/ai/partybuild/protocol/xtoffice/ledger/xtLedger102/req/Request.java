/*
 * Request body that carries a single ledger ID as a string, with a plain getter and setter and no
 * validation.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger102.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {
    /**
     * 台账ID
     */
    private String _ledgerId;
    public Request() {
    }

    public String getLedgerId() {
        return _ledgerId;
    }

    public void setLedgerId(String _ledgerId) {
        this._ledgerId = _ledgerId;
    }
}
