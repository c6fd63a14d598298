/*
 * Holds the filters of a paged grass query: current page, page size, employee code, start date,
 * end date and month. All six are unparsed strings that stay null until set.
 */
package com.ai.partybuild.protocol.breeding.grass101.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 *<p>Title: Request.java</p>
 *<p>Description: class:Request</p>
*/
public class Request extends IBody  implements Serializable{
  private String _currentPage;
  private String _empCode;
  private String _endDate;
  private String _month;
  private String _pageSize;
  private String _startDate;
		
	/**
	 * Only calls IBody's no-argument constructor; no field gets a default value here.
	 */
	public Request() {
		super();
	}
	
	public  String getCurrentPage(){ 
		return this._currentPage;
	}
		
	public  String getEmpCode(){ 
		return this._empCode;
	}
		
	public  String getEndDate(){ 
		return this._endDate;
	}
		
	public  String getMonth(){ 
		return this._month;
	}
		
	public  String getPageSize(){ 
		return this._pageSize;
	}
		
	public  String getStartDate(){ 
		return this._startDate;
	}
			
	
	public void setCurrentPage(String currentPage){
		this._currentPage = currentPage;
	}
	public void setEmpCode(String empCode){
		this._empCode = empCode;
	}
	public void setEndDate(String endDate){
		this._endDate = endDate;
	}
	public void setMonth(String month){
		this._month = month;
	}
	public void setPageSize(String pageSize){
		this._pageSize = pageSize;
	}
	public void setStartDate(String startDate){
		this._startDate = startDate;
	}
}
