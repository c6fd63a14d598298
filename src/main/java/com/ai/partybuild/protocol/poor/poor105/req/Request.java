/*
 * Holds an emp code, paging values and a query type and condition as an IBody subtype. Each is a
 * plain string that is set and read through its own accessor.
 */
package com.ai.partybuild.protocol.poor.poor105.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {

    private String _empCode;
    /**
     * Page size and current page are strings that are not parsed or range-checked here, so values
     * such as an empty string or a negative number are stored unchanged. Any code that converts
     * them to numbers must handle such values.
     */
    private String _pageSize;
    private String _currentPage;
    private String _queryPoorType;
    private String _queryPoorCondition;

    public Request() {
        super();
    }

    public String getCurrentPage() {
        return this._currentPage;
    }

    public String getEmpCode() {
        return this._empCode;
    }

    public String getPageSize() {
        return this._pageSize;
    }

    public String getQueryPoorCondition() {
        return this._queryPoorCondition;
    }

    public String getQueryPoorType() {
        return this._queryPoorType;
    }

    public void setCurrentPage(String currentPage) {
        this._currentPage = currentPage;
    }

    public void setEmpCode(String empCode) {
        this._empCode = empCode;
    }

    public void setPageSize(String pageSize) {
        this._pageSize = pageSize;
    }

    public void setQueryPoorCondition(String queryPoorCondition) {
        this._queryPoorCondition = queryPoorCondition;
    }

    public void setQueryPoorType(String queryPoorType) {
        this._queryPoorType = queryPoorType;
    }
}
