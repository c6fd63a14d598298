/*
 * Carries an employee code and a folder id for one request; both are strings stored and returned
 * as given, and each is null until its setter is called.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger115.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {
	private String _empCode;
	private String _folderId;
	public String getEmpCode() {
		return this._empCode;
	}
	public String getFolderId() {
		return this._folderId;
	}
	public void setEmpCode(final String empCode) {
		this._empCode = empCode;
	}
	public void setFolderId(final String folderId) {
		this._folderId = folderId;
	}
}
