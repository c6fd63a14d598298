/*
 * Holds the parameters of a paged request: an employee code, a page number and a page size, each
 * set and read through its own accessor pair.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger107.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable{

	//'分页页码'
    private String _currentPage;
    //'员工编码'
    private String _empCode;
    //'分页大小'
    private String _pageSize;

    	/**
    	 * All three values are kept as unparsed strings, so any numeric or range check on the page
    	 * number or size falls to whoever builds or reads the request.
    	 */
    	public String getCurrentPage() {
		return _currentPage;
	}


	public String getEmpCode() {
		return _empCode;
	}


	public String getPageSize() {
		return _pageSize;
	}



	public void setCurrentPage(String value) {
		this._currentPage = value;
	}

	public void setEmpCode(String value) {
		this._empCode = value;
	}

	public void setPageSize(String value) {
		this._pageSize = value;
	}



}
