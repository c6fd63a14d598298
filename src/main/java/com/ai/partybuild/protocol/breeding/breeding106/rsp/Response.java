/*
 * Carries one page of cost results, its paging figures (current page, page size, page count and
 * total), a statistics amount and a result code and info string. The cost entries sit in a
 * CostInfoList held by reference. That means getCostInfoList returns the same object that was set,
 * and changes made through it show in this response. All values start out null; figures travel as
 * strings.
 */
package com.ai.partybuild.protocol.breeding.breeding106.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 *<p>Title: Response.java</p>
 *<p>Description: class:Response</p>
*/
public class Response extends IBody  implements Serializable{
  /**
   * Stays null until setCostInfoList is called, so a reader must check it before enumerating
   * entries.
   */
  private CostInfoList _costInfoList;
  private String _currentPage;
  private String _pageCount;
  private String _pageSize;
  private String _rspCode;
  private String _rspInfo;
  private String _statisticsAmount;
  private String _total;
		
	
	public  CostInfoList getCostInfoList(){ 
		return this._costInfoList;
	}
		
	public  String getCurrentPage(){ 
		return this._currentPage;
	}
		
	public  String getPageCount(){ 
		return this._pageCount;
	}
		
	public  String getPageSize(){ 
		return this._pageSize;
	}
		
	public  String getRspCode(){ 
		return this._rspCode;
	}
		
	public  String getRspInfo(){ 
		return this._rspInfo;
	}
		
	public  String getStatisticsAmount(){ 
		return this._statisticsAmount;
	}
		
	public  String getTotal(){ 
		return this._total;
	}
			
	
	public void setCostInfoList(CostInfoList costInfoList){
		this._costInfoList = costInfoList;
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
	public void setRspCode(String rspCode){
		this._rspCode = rspCode;
	}
	public void setRspInfo(String rspInfo){
		this._rspInfo = rspInfo;
	}
	public void setStatisticsAmount(String statisticsAmount){
		this._statisticsAmount = statisticsAmount;
	}
	public void setTotal(String total){
		this._total = total;
	}
}
