package com.ai.partybuild.protocol.sign.sign106.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Paged reply carrying the sign-in list. The current page, page count, page size and total are all
 * text, so readers must parse them and cope with null or non-numeric values.
 */
public class Response extends IBody implements Serializable {
    //当前页
    private String _currentPage;
    //创建时间
    private String _date;
    //总页数
    private String _pageCount;
    //每页行数
    private String _pageSize;
    //返回结果编码
    private String _rspCode;
    //返回结果描述信息
    private String _rspInfo;
    //签到信息列表
    private SignInfoList _signInfoList;
    //总记录数
    private String _total;

    /**
     * 获取当前页
     * 
     * @return String
     */
    public String getCurrentPage(){
        return _currentPage;
    }
    
    /**
     * 获取创建时间
     * 
     * @return String
     */
    public String getDate(){
        return _date;
    }
    
    /**
     * 获取总页数
     * 
     * @return String
     */
    public String getPageCount(){
        return _pageCount;
    }
    
    /**
     * 获取每页行数
     * 
     * @return String
     */
    public String getPageSize(){
        return _pageSize;
    }
    
    /**
     * 获取返回结果编码
     * 
     * @return String
     */
    public String getRspCode(){
        return _rspCode;
    }
    
    /**
     * 获取返回结果描述信息
     * 
     * @return String
     */
    public String getRspInfo(){
        return _rspInfo;
    }
    
    /**
     * 获取签到信息列表
     * 
     * @return SignInfoList
     */
    public SignInfoList getSignInfoList(){
        // Returns the held list object itself, not a copy. It is null until setSignInfoList is
        // called.
        return _signInfoList;
    }
    
    /**
     * 获取总记录数
     * 
     * @return String
     */
    public String getTotal(){
        return _total;
    }
    
    /**
     * 设置当前页
     * 
     * @param currentPage
     */
    public void setCurrentPage(String currentPage){
        this._currentPage = currentPage;
    }
    
    /**
     * 设置创建时间
     * 
     * @param date
     */
    public void setDate(String date){
        this._date = date;
    }
    
    /**
     * 设置总页数
     * 
     * @param pageCount
     */
    public void setPageCount(String pageCount){
        this._pageCount = pageCount;
    }
    
    /**
     * 设置每页行数
     * 
     * @param pageSize
     */
    public void setPageSize(String pageSize){
        this._pageSize = pageSize;
    }
    
    /**
     * 设置返回结果编码
     * 
     * @param rspCode
     */
    public void setRspCode(String rspCode){
        this._rspCode = rspCode;
    }
    
    /**
     * 设置返回结果描述信息
     * 
     * @param rspInfo
     */
    public void setRspInfo(String rspInfo){
        this._rspInfo = rspInfo;
    }
    
    /**
     * 设置签到信息列表
     * 
     * @param signInfoList
     */
    public void setSignInfoList(SignInfoList signInfoList){
        // Stores the reference, so later changes to the passed list show through this response.
        this._signInfoList = signInfoList;
    }
    
    /**
     * 设置总记录数
     * 
     * @param total
     */
    public void setTotal(String total){
        this._total = total;
    }

}
