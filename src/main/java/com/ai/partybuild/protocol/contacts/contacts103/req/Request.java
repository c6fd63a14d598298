/*
 * Holds the parameters of one request as strings: a code, a date, an operator type, and paging by
 * current page and page size. Setters assign as given and there are no defaults, so unset fields
 * read as null.
 */
package com.ai.partybuild.protocol.contacts.contacts103.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {
	
  //Field
  private java.lang.String _code;
  
  /**
   * Page number and size are kept as text and never parsed in this class, so non-numeric values
   * pass through unchanged.
   */
  private java.lang.String _currentPage;
  
  private java.lang.String _date;
  
  private java.lang.String _operatorType;
  
  private java.lang.String _pageSize;
  
  //Construct
  public Request() {}//Request
  
  
  
  //Method
  public java.lang.String getCode() {
    return _code;
  }//getCode
  
  public java.lang.String getCurrentPage() {
    return _currentPage;
  }//getCurrentPage
  
  public java.lang.String getDate() {
    return _date;
  }//getDate
  
  public java.lang.String getOperatorType() {
    return _operatorType;
  }//getOperatorType
  
  public java.lang.String getPageSize() {
    return _pageSize;
  }//getPageSize
  
  public void setCode(java.lang.String code) {
    _code = code;
  }//setCode
  
  public void setCurrentPage(java.lang.String currentPage) {
    _currentPage = currentPage;
  }//setCurrentPage
  
  public void setDate(java.lang.String date) {
    _date = date;
  }//setDate
  
  public void setOperatorType(java.lang.String operatorType) {
    _operatorType = operatorType;
  }//setOperatorType
  
  public void setPageSize(java.lang.String pageSize) {
    _pageSize = pageSize;
  }//setPageSize
  
}
