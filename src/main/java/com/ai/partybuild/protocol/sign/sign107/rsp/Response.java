package com.ai.partybuild.protocol.sign.sign107.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Reply for one employee's query. Unlike the paged sign106 reply, the sign-in and ledger
 * information arrive here as single strings rather than lists, and the query time is text too.
 */
public class Response extends IBody implements Serializable {
    //台帐信息
    private String _ledgerInfo;
    //查询时间
    private String _queryTime;
    //返回状态
    private String _rspCode;
    //返回信息
    private String _rspInfo;
    //签到信息
    private String _signInfo;

    /**
     * 获取台帐信息
     * 
     * @return String
     */
    public String getLedgerInfo(){
        return _ledgerInfo;
    }
    
    /**
     * 获取查询时间
     * 
     * @return String
     */
    public String getQueryTime(){
        return _queryTime;
    }
    
    /**
     * 获取返回状态
     * 
     * @return String
     */
    public String getRspCode(){
        // The result code and its description are separate fields, and nothing here ties one to
        // the other.
        return _rspCode;
    }
    
    /**
     * 获取返回信息
     * 
     * @return String
     */
    public String getRspInfo(){
        return _rspInfo;
    }
    
    /**
     * 获取签到信息
     * 
     * @return String
     */
    public String getSignInfo(){
        return _signInfo;
    }
    
    /**
     * 设置台帐信息
     * 
     * @param ledgerInfo
     */
    public void setLedgerInfo(String ledgerInfo){
        this._ledgerInfo = ledgerInfo;
    }
    
    /**
     * 设置查询时间
     * 
     * @param queryTime
     */
    public void setQueryTime(String queryTime){
        this._queryTime = queryTime;
    }
    
    /**
     * 设置返回状态
     * 
     * @param rspCode
     */
    public void setRspCode(String rspCode){
        this._rspCode = rspCode;
    }
    
    /**
     * 设置返回信息
     * 
     * @param rspInfo
     */
    public void setRspInfo(String rspInfo){
        this._rspInfo = rspInfo;
    }
    
    /**
     * 设置签到信息
     * 
     * @param signInfo
     */
    public void setSignInfo(String signInfo){
        this._signInfo = signInfo;
    }

}
