/*
 * Carries one page of grass results in a QlGrassList with its paging figures (current page, page
 * size, page count and total) and a result code and info string. All values start out null.
 * Figures are plain strings, and nothing here ties total, page size and page count to one another
 * or to the list's size.
 */
package com.ai.partybuild.protocol.breeding.grass101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 *<p>Title: Response.java</p>
 *<p>Description: class:Response</p>
*/
public class Response extends IBody  implements Serializable{
  private String _currentPage;
  private String _pageCount;
  private String _pageSize;
  /**
   * Stored by reference as passed to setQlGrassList, so the caller and this response share one
   * list.
   */
  private QlGrassList _qlGrassList;
  private String _rspCode;
  private String _rspInfo;
  private String _total;
		
	
	public  String getCurrentPage(){ 
		return this._currentPage;
	}
		
	public  String getPageCount(){ 
		return this._pageCount;
	}
		
	public  String getPageSize(){ 
		return this._pageSize;
	}
		
	public  QlGrassList getQlGrassList(){ 
		return this._qlGrassList;
	}
		
	public  String getRspCode(){ 
		return this._rspCode;
	}
		
	public  String getRspInfo(){ 
		return this._rspInfo;
	}
		
	public  String getTotal(){ 
		return this._total;
	}
			
	
	public void setCurrentPage(String currentPage){
		this._currentPage = currentPage;
	}
	public void setPageCount(String pageCount){
		this._pageCount = pageCount;
	}
	public void setPageSize(String pageSize){
		this._pageSize = pageSize;
	}
	public void setQlGrassList(QlGrassList qlGrassList){
		this._qlGrassList = qlGrassList;
	}
	public void setRspCode(String rspCode){
		this._rspCode = rspCode;
	}
	public void setRspInfo(String rspInfo){
		this._rspInfo = rspInfo;
	}
	public void setTotal(String total){
		this._total = total;
	}
}
