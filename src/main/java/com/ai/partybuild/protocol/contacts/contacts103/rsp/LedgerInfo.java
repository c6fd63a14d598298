/*
 * Describes one ledger entry as a set of string properties. They cover identity and date fields,
 * the creating employee's code and name, related plan and task names, a repair flag and several
 * counts. Each getter and setter only reads or assigns its field, so every value, counts included,
 * travels as text and stays null until set. Instances are collected by LedgerInfos for the paged
 * reply.
 */
package com.ai.partybuild.protocol.contacts.contacts103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class LedgerInfo extends IBody implements Serializable {
	
  //Field
  private java.lang.String _browseRecords;
  
  /**
   * Creator code and name are set separately and never checked against each other.
   */
  private java.lang.String _createEmpCode;
  
  private java.lang.String _createEmpName;
  
  /**
   * The flag is held as text, with no fixed set of values enforced here.
   */
  private java.lang.String _isHaveRepair;
  
  /**
   * Date and week are separate fields, and nothing here keeps them consistent with each other.
   */
  private java.lang.String _ledgerDate;
  
  /**
   * The identifier is stored as given; no uniqueness is checked within a list.
   */
  private java.lang.String _ledgerId;
  
  private java.lang.String _ledgerWeek;
  
  /**
   * Counts are strings, so callers must parse them; a missing count is null, not zero.
   */
  private java.lang.String _questionCnt;
  
  private java.lang.String _readCnt;
  
  private java.lang.String _recordCount;
  
  /**
   * Related plan and task are carried by name only, with no codes alongside.
   */
  private java.lang.String _relPlanName;
  
  private java.lang.String _relTaskName;
  
  //Construct
  public LedgerInfo() {}//LedgerInfo
  
  
  
  //Method
  public java.lang.String getBrowseRecords() {
    return _browseRecords;
  }//getBrowseRecords
  
  public java.lang.String getCreateEmpCode() {
    return _createEmpCode;
  }//getCreateEmpCode
  
  public java.lang.String getCreateEmpName() {
    return _createEmpName;
  }//getCreateEmpName
  
  public java.lang.String getIsHaveRepair() {
    return _isHaveRepair;
  }//getIsHaveRepair
  
  public java.lang.String getLedgerDate() {
    return _ledgerDate;
  }//getLedgerDate
  
  public java.lang.String getLedgerId() {
    return _ledgerId;
  }//getLedgerId
  
  public java.lang.String getLedgerWeek() {
    return _ledgerWeek;
  }//getLedgerWeek
  
  public java.lang.String getQuestionCnt() {
    return _questionCnt;
  }//getQuestionCnt
  
  public java.lang.String getReadCnt() {
    return _readCnt;
  }//getReadCnt
  
  public java.lang.String getRecordCount() {
    return _recordCount;
  }//getRecordCount
  
  public java.lang.String getRelPlanName() {
    return _relPlanName;
  }//getRelPlanName
  
  public java.lang.String getRelTaskName() {
    return _relTaskName;
  }//getRelTaskName
  
  public void setBrowseRecords(java.lang.String browseRecords) {
    _browseRecords = browseRecords;
  }//setBrowseRecords
  
  public void setCreateEmpCode(java.lang.String createEmpCode) {
    _createEmpCode = createEmpCode;
  }//setCreateEmpCode
  
  public void setCreateEmpName(java.lang.String createEmpName) {
    _createEmpName = createEmpName;
  }//setCreateEmpName
  
  public void setIsHaveRepair(java.lang.String isHaveRepair) {
    _isHaveRepair = isHaveRepair;
  }//setIsHaveRepair
  
  public void setLedgerDate(java.lang.String ledgerDate) {
    _ledgerDate = ledgerDate;
  }//setLedgerDate
  
  public void setLedgerId(java.lang.String ledgerId) {
    _ledgerId = ledgerId;
  }//setLedgerId
  
  public void setLedgerWeek(java.lang.String ledgerWeek) {
    _ledgerWeek = ledgerWeek;
  }//setLedgerWeek
  
  public void setQuestionCnt(java.lang.String questionCnt) {
    _questionCnt = questionCnt;
  }//setQuestionCnt
  
  public void setReadCnt(java.lang.String readCnt) {
    _readCnt = readCnt;
  }//setReadCnt
  
  public void setRecordCount(java.lang.String recordCount) {
    _recordCount = recordCount;
  }//setRecordCount
  
  public void setRelPlanName(java.lang.String relPlanName) {
    _relPlanName = relPlanName;
  }//setRelPlanName
  
  public void setRelTaskName(java.lang.String relTaskName) {
    _relTaskName = relTaskName;
  }//setRelTaskName
  
}
