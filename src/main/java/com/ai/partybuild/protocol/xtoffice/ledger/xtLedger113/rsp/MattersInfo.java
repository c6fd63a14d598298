/*
 * Holds one matter entry in a paged result, made of an id and a title, plus a public isChoose flag
 * that starts false and that callers read and write directly.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger113.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class MattersInfo extends IBody implements Serializable {
	public boolean isChoose;
	private String _mattersId;
	private String _title;
	public String getMattersId() {
		return this._mattersId;
	}
	public String getTitle() {
		return this._title;
	}
	public void setMattersId(final String mattersId) {
		this._mattersId = mattersId;
	}
	public void setTitle(final String title) {
		this._title = title;
	}
}
