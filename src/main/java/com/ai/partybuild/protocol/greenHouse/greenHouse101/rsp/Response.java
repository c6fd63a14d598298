/*
 * Response body returning a response code and message together with one month's total income and
 * total pay. All five values are Strings, so the totals arrive as text and any arithmetic on them
 * needs parsing by the reader. No field is derived from another in this class.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable {

    // 响应码
    private String _rspCode;
    
    // 响应信息
    private String _rspInfo;

    // 月份
    private String _month;

    // 总收入
    private String _totalIncome;

    // 总开支
    private String _totalPay;
    
    public String getMonth() {
        return _month;
    }

    public String getRspCode() {
        return _rspCode;
    }

    public String getRspInfo() {
        return _rspInfo;
    }

    /**
     * Returned as stored; it is not summed from any item list.
     */
    public String getTotalIncome() {
        return _totalIncome;
    }

    public String getTotalPay() {
        return _totalPay;
    }

    public void setMonth( String month ) {
        this._month = month;
    }

    public void setRspCode( String rspCode ) {
        this._rspCode = rspCode;
    }

    public void setRspInfo( String rspInfo ) {
        this._rspInfo = rspInfo;
    }

    public void setTotalIncome( String totalIncome ) {
        this._totalIncome = totalIncome;
    }

    public void setTotalPay( String totalPay ) {
        this._totalPay = totalPay;
    }
}
