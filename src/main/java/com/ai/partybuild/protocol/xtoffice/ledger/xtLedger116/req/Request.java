/*
 * Collects the fields sent with one ledger request: title, content, date, folder id, ledger id,
 * employee code, operator type and poorIdStr, plus an optional attachment list. Every scalar is a
 * string stored and returned unchanged, so formats such as the date are not checked here. The
 * attachment list is held by reference and isn't copied on set or get.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger116.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {
	/**
	 * Null until setAttachList is called, so a caller reading attachments must check for null
	 * before calling getAttachCount or getAttach on it.
	 */
	private AttachList _attachList;
	private String _content;
	private String _empCode;
	private String _folderId;
	private String _ledgerDate;
	private String _ledgerId;
	private String _operatorType;
	private String _poorIdStr;
	private String _title;
	public AttachList getAttachList() {
		return this._attachList;
	}
	public String getContent() {
		return this._content;
	}
	public String getEmpCode() {
		return this._empCode;
	}
	public String getFolderId() {
		return this._folderId;
	}
	public String getLedgerDate() {
		return this._ledgerDate;
	}
	public String getLedgerId() {
		return this._ledgerId;
	}
	public String getOperatorType() {
		return this._operatorType;
	}
	public String getPoorIdStr() {
		return this._poorIdStr;
	}
	public String getTitle() {
		return this._title;
	}
	public void setAttachList(final AttachList attachList) {
		this._attachList = attachList;
	}
	public void setContent(final String content) {
		this._content = content;
	}
	public void setEmpCode(final String empCode) {
		this._empCode = empCode;
	}
	public void setFolderId(final String folderId) {
		this._folderId = folderId;
	}
	public void setLedgerDate(final String ledgerDate) {
		this._ledgerDate = ledgerDate;
	}
	public void setLedgerId(final String ledgerId) {
		this._ledgerId = ledgerId;
	}
	public void setOperatorType(final String operatorType) {
		this._operatorType = operatorType;
	}
	public void setPoorIdStr(final String poorIdStr) {
		this._poorIdStr = poorIdStr;
	}
	public void setTitle(final String title) {
		this._title = title;
	}
}
