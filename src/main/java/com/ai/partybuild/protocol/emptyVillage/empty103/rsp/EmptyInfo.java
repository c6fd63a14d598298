/*
 * Carries one result row as eight strings: an area's code and name, plus three values, each paired
 * with a percent string. The getters hand back fields exactly as stored, and the setters store
 * arguments with no parsing or checks, so the caller decides the format. EmptyInfoList in this
 * package gathers these rows into an ordered list.
 */
package com.ai.partybuild.protocol.emptyVillage.empty103.rsp;

import java.io.Serializable;

public class EmptyInfo implements Serializable {

    /**
     * No field is set by the constructor, so each stays null until its setter runs; a partly
     * filled row keeps nulls in the rest.
     */
    private String _areaCode;

    private String _areaName;

    private String _emptyIng;

    /**
     * The percent string is stored separately from its base value, and no code here derives it or
     * checks that the pair matches.
     */
    private String _emptyIngPercent;

    private String _emptyNo;

    private String _emptyNoPercent;

    private String _emptyYes;

    private String _emptyYesPercent;


    public EmptyInfo() {
    }


    public String getAreaCode() {
        return this._areaCode;
    } //-- java.lang.String getAreaCode()


    public String getAreaName() {
        return this._areaName;
    } //-- java.lang.String getAreaName()


    public String getEmptyIng() {
        return this._emptyIng;
    } //-- java.lang.String getEmptyIng()


    public String getEmptyIngPercent() {
        return this._emptyIngPercent;
    } //-- java.lang.String getEmptyIngPercent()


    public String getEmptyNo() {
        return this._emptyNo;
    } //-- java.lang.String getEmptyNo()


    public String getEmptyNoPercent() {
        return this._emptyNoPercent;
    } //-- java.lang.String getEmptyNoPercent()


    public String getEmptyYes() {
        return this._emptyYes;
    } //-- java.lang.String getEmptyYes()


    public String getEmptyYesPercent() {
        return this._emptyYesPercent;
    } //-- java.lang.String getEmptyYesPercent()


    /**
     * Any string, including null or empty, is stored as given, and calling the setter again
     * overwrites the earlier value.
     */
    public void setAreaCode(String areaCode) {
        this._areaCode = areaCode;
    } //-- void setAreaCode(java.lang.String)


    public void setAreaName(String areaName) {
        this._areaName = areaName;
    } //-- void setAreaName(java.lang.String)


    public void setEmptyIng(String emptyIng) {
        this._emptyIng = emptyIng;
    } //-- void setEmptyIng(java.lang.String)


    public void setEmptyIngPercent(String emptyIngPercent) {
        this._emptyIngPercent = emptyIngPercent;
    } //-- void setEmptyIngPercent(java.lang.String)


    public void setEmptyNo(String emptyNo) {
        this._emptyNo = emptyNo;
    } //-- void setEmptyNo(java.lang.String)


    public void setEmptyNoPercent(String emptyNoPercent) {
        this._emptyNoPercent = emptyNoPercent;
    } //-- void setEmptyNoPercent(java.lang.String)


    public void setEmptyYes(String emptyYes) {
        this._emptyYes = emptyYes;
    } //-- void setEmptyYes(java.lang.String)


    public void setEmptyYesPercent(String emptyYesPercent) {
        this._emptyYesPercent = emptyYesPercent;
    } //-- void setEmptyYesPercent(java.lang.String)


}
