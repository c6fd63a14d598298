/*
 * Holds one paged reply for ledger entries: result code and text, the requested date, the paging
 * values, and a LedgerInfos list. The paging values are current page, page size, page count and
 * total. All paging numbers are strings with no parsing or consistency checks, so nothing here
 * ties page count to total and page size.
 */
package com.ai.partybuild.protocol.contacts.contacts103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable {
	
  //Field
  private java.lang.String _currentPage;
  
  private java.lang.String _date;
  
  /**
   * Starts null; a reply with no list set gives null, not an empty LedgerInfos, so readers must
   * check.
   */
  private LedgerInfos _ledgerInfos;
  
  private java.lang.String _pageCount;
  
  private java.lang.String _pageSize;
  
  private java.lang.String _rspCode;
  
  private java.lang.String _rspInfo;
  
  /**
   * Total is text and is independent of the number of entries in the list.
   */
  private java.lang.String _total;
  
  //Construct
  public Response() {
    // The explicit super() does the same as the implicit call; all fields remain null.
    super();
  }//Response
  
  
  
  //Method
  public java.lang.String getCurrentPage() {
    return _currentPage;
  }//getCurrentPage
  
  public java.lang.String getDate() {
    return _date;
  }//getDate
  
  public LedgerInfos getLedgerInfos() {
    return _ledgerInfos;
  }//getLedgerInfos
  
  public java.lang.String getPageCount() {
    return _pageCount;
  }//getPageCount
  
  public java.lang.String getPageSize() {
    return _pageSize;
  }//getPageSize
  
  public java.lang.String getRspCode() {
    return _rspCode;
  }//getRspCode
  
  public java.lang.String getRspInfo() {
    return _rspInfo;
  }//getRspInfo
  
  public java.lang.String getTotal() {
    return _total;
  }//getTotal
  
  public void setCurrentPage(java.lang.String currentPage) {
    _currentPage = currentPage;
  }//setCurrentPage
  
  public void setDate(java.lang.String date) {
    _date = date;
  }//setDate
  
  public void setLedgerInfos(LedgerInfos ledgerInfos) {
    _ledgerInfos = ledgerInfos;
  }//setLedgerInfos
  
  public void setPageCount(java.lang.String pageCount) {
    _pageCount = pageCount;
  }//setPageCount
  
  public void setPageSize(java.lang.String pageSize) {
    _pageSize = pageSize;
  }//setPageSize
  
  public void setRspCode(java.lang.String rspCode) {
    _rspCode = rspCode;
  }//setRspCode
  
  public void setRspInfo(java.lang.String rspInfo) {
    _rspInfo = rspInfo;
  }//setRspInfo
  
  public void setTotal(java.lang.String total) {
    _total = total;
  }//setTotal
  
}
