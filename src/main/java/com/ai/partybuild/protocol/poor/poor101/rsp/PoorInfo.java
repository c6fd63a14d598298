/*
 * One poor-household record in a poor101 result. It holds the householder's name, age, ID number,
 * mobile and photo path, the household size, an identifying code, and the city, district and
 * village. Every field is a String, including the age and the head count, and each has a plain
 * getter and setter with no checks.
 */
package com.ai.partybuild.protocol.poor.poor101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class PoorInfo extends IBody
        implements Serializable 
{
    public PoorInfo(){
        super();
    }
    /**
     * 地市
     */
    private String _cityName;

    /**
     * 年龄
     */
    private String _householderAge;

    /**
     * 证件号码
     */
    private String _householderCertNo;

    /**
     * 户主联系方式
     */
    private String _householderMobile;

    /**
     * 户主姓名
     */
    private String _householderName;

    /**
     * 照片
     */
    private String _householderPicPath;

    /**
     * 人数
     */
    private String _peopleCnt;

    /**
     * 贫困户标识码
     */
    private String _poorCode;

    /**
     * 区县
     */
    private String _townName;

    /**
     * 村
     */
    private String _villageName;

    //-- methods
    public String getCityName() {
        return _cityName;
    }

    public String getHouseholderAge() {
        // The age is text, so a value such as "45" must be parsed before any arithmetic.
        return _householderAge;
    }

    public String getHouseholderCertNo() {
        // The ID number is kept as a string, so leading zeros and letters are preserved.
        return _householderCertNo;
    }

    public String getHouseholderMobile() {
        return _householderMobile;
    }

    public String getHouseholderName() {
        return _householderName;
    }

    public String getHouseholderPicPath() {
        // Holds a string reference to the photo, not image data.
        return _householderPicPath;
    }

    public String getPeopleCnt() {
        // The number of people in the household is also text, for example "4".
        return _peopleCnt;
    }

    public String getPoorCode() {
        // The code that identifies the household, separate from the householder's ID number.
        return _poorCode;
    }

    public String getTownName() {
        // Per its field comment this holds the district or county, even though the accessor says
        // town.
        return _townName;
    }

    public String getVillageName() {
        return _villageName;
    }

    public void setCityName(String cityName) {
        // The location fields (city, district, village) are stored independently, with nothing
        // checking that they agree with each other.
        this._cityName = cityName;
    }

    public void setHouseholderAge(String householderAge) {
        this._householderAge = householderAge;
    }

    public void setHouseholderCertNo(String householderCertNo) {
        this._householderCertNo = householderCertNo;
    }

    public void setHouseholderMobile(String householderMobile) {
        this._householderMobile = householderMobile;
    }

    public void setHouseholderName(String householderName) {
        this._householderName = householderName;
    }

    public void setHouseholderPicPath(String householderPicPath) {
        this._householderPicPath = householderPicPath;
    }

    public void setPeopleCnt(String peopleCnt) {
        this._peopleCnt = peopleCnt;
    }

    public void setPoorCode(String poorCode) {
        this._poorCode = poorCode;
    }

    public void setTownName(String townName) {
        this._townName = townName;
    }

    public void setVillageName(String villageName) {
        this._villageName = villageName;
    }
}
