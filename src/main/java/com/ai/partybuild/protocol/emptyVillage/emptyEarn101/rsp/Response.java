/*
 * Returns the emptyEarn101 result as a tree alongside the rspCode and rspInfo outcome values. The
 * tree is a YearInfoList of YearInfo entries, each pairing a year with a ProjectList of Project
 * entries. It extends IBody, and the list reference is null until set.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyEarn101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable {
    private YearInfoList _yearInfoList;
    public YearInfoList getYearInfoList() {
        return this._yearInfoList;
    }
    public void setYearInfoList(YearInfoList value) {
        this._yearInfoList = value;
    }
    
    private String _rspCode;
    public String getRspCode() {
        return this._rspCode;
    }
    public void setRspCode(String value) {
        this._rspCode = value;
    }
    
    private String _rspInfo;
    public String getRspInfo() {
        return this._rspInfo;
    }
    public void setRspInfo(String value) {
        this._rspInfo = value;
    }
    
    
}
