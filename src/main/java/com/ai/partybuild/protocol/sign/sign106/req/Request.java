package com.ai.partybuild.protocol.sign.sign106.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Query body for a paged list of sign-in records. Every field, including the page number and page
 * size, is kept as text. Nothing here parses or checks them, so a value that is never set stays
 * null.
 */
public class Request extends IBody implements Serializable {
    //扫描结果
    private String _code;
    //当前页
    private String _currentPage;
    //创建时间
    private String _date;
    //操作用户
    private String _operatorType;
    //每页行数
    private String _pageSize;

    /**
     * 获取扫描结果
     * 
     * @return String
     */
    public String getCode(){
        // Holds the scan result text exactly as it was set; no format is enforced.
        return _code;
    }
    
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
     * 获取操作用户
     * 
     * @return String
     */
    public String getOperatorType(){
        return _operatorType;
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
     * 设置扫描结果
     * 
     * @param code
     */
    public void setCode(String code){
        this._code = code;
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
     * 设置操作用户
     * 
     * @param operatorType
     */
    public void setOperatorType(String operatorType){
        this._operatorType = operatorType;
    }
    
    /**
     * 设置每页行数
     * 
     * @param pageSize
     */
    public void setPageSize(String pageSize){
        this._pageSize = pageSize;
    }

}
