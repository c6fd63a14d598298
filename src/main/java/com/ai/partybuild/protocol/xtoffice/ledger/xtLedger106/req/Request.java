/*
 * Serializable xtLedger106 request body combining an AttachList with nine string fields, among
 * them ledgerId, folderId, ledgerDate, title, content, operatorType, mattersIdStr and planIdStr.
 * All are stored and returned unchanged by plain getters and setters. setAttachList keeps the
 * caller's AttachList object itself, so later changes to that object show through getAttachList.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger106.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Request extends IBody implements java.io.Serializable {
	
	/**
	 * Starts null until setAttachList runs, so a request built without attachments returns null
	 * from getAttachList rather than an empty list.
	 */
	private AttachList _attachList;
	private String _content;
	private String _empCode;
	private String _folderId;
	private String _ledgerDate;
	private String _ledgerId;
	private String _mattersIdStr;
	private String _operatorType;
	private String _planIdStr;
	private String _title;
	
	public AttachList getAttachList(){
		return _attachList;
	}
	
	public String getContent(){
		return _content;
	}
	
	public String getEmpCode(){
		return _empCode;
	}
	
	public String getFolderId(){
		return _folderId;
	}
	
	public String getLedgerDate(){
		return _ledgerDate;
	}
	
	public String getLedgerId(){
		return _ledgerId;
	}
	
	public String getMattersIdStr(){
		return _mattersIdStr;
	}
	
	public String getOperatorType(){
		return _operatorType;
	}
	
	public String getPlanIdStr(){
		return _planIdStr;
	}
	
	public String getTitle(){
		return _title;
	}
	
	public void setAttachList(AttachList attachList){
		_attachList = attachList;
	}
	
	public void setContent(String content){
		_content = content;
	}
	
	public void setEmpCode(String empCode){
		_empCode = empCode;
	}
	
	public void setFolderId(String folderId){
		_folderId = folderId;
	}
	
	public void setLedgerDate(String ledgerDate){
		_ledgerDate = ledgerDate;
	}
	
	public void setLedgerId(String ledgerId){
		_ledgerId = ledgerId;
	}
	
	public void setMattersIdStr(String mattersIdStr){
		_mattersIdStr = mattersIdStr;
	}
	
	public void setOperatorType(String operatorType){
		_operatorType = operatorType;
	}
	
	public void setPlanIdStr(String planIdStr){
		_planIdStr = planIdStr;
	}
	
	public void setTitle(String title){
		_title = title;
	}
}
