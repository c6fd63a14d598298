package com.ai.partybuild.protocol.emptyVillage.empty102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Class Response.
 *
 */

public class Response extends IBody
        implements Serializable {
    /**
     * Stays null until setEmptyInfoList is called, since the constructor creates no list, so
     * readers must check for null before reading rows.
     */
    private EmptyInfoList _emptyInfoList;

    /**
     * rspCode and rspInfo are plain strings with no defaults. Nothing here ties their values to
     * whether the list is set.
     */
    private String _rspCode;

    private String _rspInfo;


    public Response() {
    }


    /**
     * Returns the value of field 'emptyInfoList'.
     *
     * @return the value of field 'emptyInfoList'.
     */
    public EmptyInfoList getEmptyInfoList() {
        return this._emptyInfoList;
    } //-- EmptyInfoList getEmptyInfoList()


    /**
     * Returns the value of field 'rspCode'.
     *
     * @return the value of field 'rspCode'.
     */
    public String getRspCode() {
        return this._rspCode;
    } //-- java.lang.String getRspCode()


    /**
     * Returns the value of field 'rspInfo'.
     *
     * @return the value of field 'rspInfo'.
     */
    public String getRspInfo() {
        return this._rspInfo;
    } //-- java.lang.String getRspInfo()


    /**
     * Sets the value of field 'emptyInfoList'.
     *
     * @param emptyInfoList the value of field 'emptyInfoList'.
     */
    public void setEmptyInfoList(EmptyInfoList emptyInfoList) {
        this._emptyInfoList = emptyInfoList;
    } //-- void setEmptyInfoList(EmptyInfoList)


    /**
     * Sets the value of field 'rspCode'.
     *
     * @param rspCode the value of field 'rspCode'.
     */
    public void setRspCode(String rspCode) {
        this._rspCode = rspCode;
    } //-- void setRspCode(java.lang.String)


    /**
     * Sets the value of field 'rspInfo'.
     *
     * @param rspInfo the value of field 'rspInfo'.
     */
    public void setRspInfo(String rspInfo) {
        this._rspInfo = rspInfo;
    } //-- void setRspInfo(java.lang.String)
}
