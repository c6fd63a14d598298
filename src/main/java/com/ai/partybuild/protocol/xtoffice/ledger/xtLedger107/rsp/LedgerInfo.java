/*
 * Describes one ledger entry as an id and a title, both strings, plus a public isSelect flag that
 * has no accessor and starts false for each new instance.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger107.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class LedgerInfo extends IBody implements Serializable{

	//'账本ID'
    private String _ledgerId;
    //'账本标题'
    private String _ledgerTitle;
    
    //是否选择
    public boolean isSelect=false;

    	public String getLedgerId() {
		return _ledgerId;
	}


	public String getLedgerTitle() {
		return _ledgerTitle;
	}



	public void setLedgerId(String value) {
		this._ledgerId = value;
	}

	public void setLedgerTitle(String value) {
		this._ledgerTitle = value;
	}



}
