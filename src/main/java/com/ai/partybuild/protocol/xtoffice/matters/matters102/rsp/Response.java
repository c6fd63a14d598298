/*
 * Carries one page of the item list: response code and text, paging figures for current page, page
 * size, page count and total, and a MattersList holding that page's items. The paging figures are
 * strings and are not checked against each other, so a page count of 3 beside a total of 25 and a
 * page size of 10 is stored as given. The list field is null until its setter runs.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Title: 查看代办事项列表响应消息体
 * Description: 查看代办事项列表
 */ 
public class Response extends IBody implements Serializable{

    //响应编码
    private String _rspCode;
    //响应说明
    private String _rspInfo;
    //当前页
    private String _currentPage;
    //页面大小
    private String _pageSize;
    //页数
    private String _pageCount;
    //总数
    private String _total;
    //代办事项list
    private MattersList _mattersList;
    
    /**
     * 获取响应编码
     */
    public String getRspCode() {
        return _rspCode;
    }

    /**
     * 设置响应编码
     */
    public void setRspCode(String vRspCode) {
        _rspCode = vRspCode;
    }

    /**
     * 获取响应说明
     */
    public String getRspInfo() {
        return _rspInfo;
    }
    
    /**
     * 设置响应说明
     */
    public void setRspInfo(String vRspInfo) {
        _rspInfo = vRspInfo;
    }
    
    /**
     * 获取当前页
     */
    public String getCurrentPage() {
        return _currentPage;
    }
    
    /**
     * 设置当前页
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
     * 获取页数
     */
    public String getPageCount() {
        // Page count is whatever was set, not computed here from total and page size.
        return _pageCount;
    }

    /**
     * 设置页数
     */
    public void setPageCount(String vPageCount) {
        _pageCount = vPageCount;
    }
    
    /**
     * 获取总数
     */
    public String getTotal() {
        return _total;
    }

    /**
     * 设置总数
     */
    public void setTotal(String vTotal) {
        _total = vTotal;
    }
    
    /**
     * 获取代办事项list
     */
    public MattersList getMattersList() {
        // Returns the stored list or null when unset; its item count need not match the page size,
        // for instance on the last page.
        return _mattersList;
    }

    /**
     * 设置代办事项list
     */
    public void setMattersList(MattersList vMattersList) {
        _mattersList = vMattersList;
    }
    
}
