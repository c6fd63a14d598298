/*
 * Describes one request for a page of the employee's items: whose items, which page, how big a
 * page, a search code and an operation type. Page number and page size are strings, so this class
 * neither parses them nor checks that they are positive or in range. Whoever serves the request
 * must turn them into numbers and decide what a missing or bad value means. Every setter stores
 * its argument and every getter returns it unchanged.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters102.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Title: 查看代办事项列表请求消息体
 * Description: 查看代办事项列表
 */ 
public class Request extends IBody implements Serializable{

    //员工编码
    private String _empCode;
    //页面编号
    private String _currentPage;
    //页面大小
    private String _pageSize;
    //搜索编码
    private String _searchCode;
    //操作类型
    private String _operatorType;
    
    /**
     * 获取员工编码
     */
    public String getEmpCode() {
        return _empCode;
    }

    /**
     * 设置员工编码
     */
    public void setEmpCode(String vEmpCode) {
        _empCode = vEmpCode;
    }

    /**
     * 获取页面编号
     */
    public String getCurrentPage() {
        // No default page is filled in here; an unset page number stays null.
        return _currentPage;
    }

    /**
     * 设置页面编号
     */
    public void setCurrentPage(String vCurrentPage) {
        _currentPage = vCurrentPage;
    }

    /**
     * 获取页面大小
     */
    public String getPageSize() {
        return _pageSize;
    }

    /**
     * 设置页面大小
     */
    public void setPageSize(String vPageSize) {
        _pageSize = vPageSize;
    }
    
    /**
     * 获取搜索编码
     */
    public String getSearchCode() {
        // The search code is passed through as given; an empty or null value is not replaced by
        // anything here.
        return _searchCode;
    }

    /**
     * 设置搜索编码
     */
    public void setSearchCode(String vSearchCode) {
        _searchCode = vSearchCode;
    }
    
    /**
     * 获取操作类型
     */
    public String getOperatorType() {
        return _operatorType;
    }

    /**
     * 设置操作类型
     */
    public void setOperatorType(String vOperatorType) {
        _operatorType = vOperatorType;
    }
}
