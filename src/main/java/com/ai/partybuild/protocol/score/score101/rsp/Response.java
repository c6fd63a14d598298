/*
 * Carries a score result: a response code, response text, a total score and a warning count, all
 * kept as strings through plain accessors. No field is parsed or checked, and every field is null
 * until its setter runs, so callers must convert the score and count themselves and handle null.
 */
package com.ai.partybuild.protocol.score.score101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Response extends IBody implements java.io.Serializable {
    
    private java.lang.String _rspCode;
    
    private java.lang.String _rspInfo;
    
    /**
     * A String, not a number: a value such as "12.5" stays as sent, and any arithmetic needs an
     * explicit parse.
     */
    private java.lang.String _scoreTotal;
    
    private java.lang.String _warnCount;
    
    public Response() {
    }
    
    /**
     * 代理获取 _rspCode
     */
    public java.lang.String getRspCode() {
        return this._rspCode;
    }
    
    /**
     * 代理获取 _rspInfo
     */
    public java.lang.String getRspInfo() {
        return this._rspInfo;
    }
    
    /**
     * 代理获取 _scoreTotal
     */
    public java.lang.String getScoreTotal() {
        return this._scoreTotal;
    }
    
    /**
     * 代理获取 _warnCount
     */
    public java.lang.String getWarnCount() {
        return this._warnCount;
    }
    
    /**
     * 代理设置 _rspCode
     * @param  argRspCode
     */
    public void setRspCode(java.lang.String argRspCode) {
        this._rspCode = argRspCode;
    }
    
    /**
     * 代理设置 _rspInfo
     * @param  argRspInfo
     */
    public void setRspInfo(java.lang.String argRspInfo) {
        this._rspInfo = argRspInfo;
    }
    
    /**
     * 代理设置 _scoreTotal
     * @param  argScoreTotal
     */
    public void setScoreTotal(java.lang.String argScoreTotal) {
        this._scoreTotal = argScoreTotal;
    }
    
    /**
     * 代理设置 _warnCount
     * @param  argWarnCount
     */
    public void setWarnCount(java.lang.String argWarnCount) {
        this._warnCount = argWarnCount;
    }
    
}
