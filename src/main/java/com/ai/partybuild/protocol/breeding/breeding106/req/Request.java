/*
 * Holds the parameters of a paged lookup: current page and page size, an employee code, a query
 * value, a type and a year. Every value, the paging ones included, is stored as an unparsed String
 * and starts out null. Any conversion or range check is left to the code that reads these values.
 */
package com.ai.partybuild.protocol.breeding.breeding106.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 *<p>Title: Request.java</p>
 *<p>Description: class:Request</p>
*/
public class Request extends IBody  implements Serializable{
  private String _currentPage;
  private String _empCode;
  private String _pageSize;
  private String _queryValue;
  private String _type;
  private String _year;
		
	
	public  String getCurrentPage(){ 
		return this._currentPage;
	}
		
	public  String getEmpCode(){ 
		return this._empCode;
	}
		
	public  String getPageSize(){ 
		return this._pageSize;
	}
		
	public  String getQueryValue(){ 
		return this._queryValue;
	}
		
	public  String getType(){ 
		return this._type;
	}
		
	public  String getYear(){ 
		return this._year;
	}
			
	
	public void setCurrentPage(String currentPage){
		this._currentPage = currentPage;
	}
	public void setEmpCode(String empCode){
		this._empCode = empCode;
	}
	public void setPageSize(String pageSize){
		this._pageSize = pageSize;
	}
	public void setQueryValue(String queryValue){
		this._queryValue = queryValue;
	}
	public void setType(String type){
		this._type = type;
	}
	public void setYear(String year){
		this._year = year;
	}
}
