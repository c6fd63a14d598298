package com.ai.partybuild.protocol.sign.sign106.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * One sign-in record. Times and week information are plain strings with no format checked here.
 * Any field that was never set, such as the sign-out time, stays null.
 */
public class SignInfo extends IBody implements Serializable {
    //创建时间
    private String _dateTime;
    //员工编号
    private String _empCode;
    //员工名称
    private String _empName;
    //签入时间
    private String _signInTime;
    //签退时间
    private String _signOutTime;
    //周信息
    private String _weekInfo;

    /**
     * 获取创建时间
     * 
     * @return String
     */
    public String getDateTime(){
        // Returns the stored text unchanged; its format is whatever the sender supplied.
        return _dateTime;
    }
    
    /**
     * 获取员工编号
     * 
     * @return String
     */
    public String getEmpCode(){
        return _empCode;
    }
    
    /**
     * 获取员工名称
     * 
     * @return String
     */
    public String getEmpName(){
        return _empName;
    }
    
    /**
     * 获取签入时间
     * 
     * @return String
     */
    public String getSignInTime(){
        return _signInTime;
    }
    
    /**
     * 获取签退时间
     * 
     * @return String
     */
    public String getSignOutTime(){
        return _signOutTime;
    }
    
    /**
     * 获取周信息
     * 
     * @return String
     */
    public String getWeekInfo(){
        return _weekInfo;
    }
    
    /**
     * 设置创建时间
     * 
     * @param dateTime
     */
    public void setDateTime(String dateTime){
        this._dateTime = dateTime;
    }
    
    /**
     * 设置员工编号
     * 
     * @param empCode
     */
    public void setEmpCode(String empCode){
        this._empCode = empCode;
    }
    
    /**
     * 设置员工名称
     * 
     * @param empName
     */
    public void setEmpName(String empName){
        this._empName = empName;
    }
    
    /**
     * 设置签入时间
     * 
     * @param signInTime
     */
    public void setSignInTime(String signInTime){
        this._signInTime = signInTime;
    }
    
    /**
     * 设置签退时间
     * 
     * @param signOutTime
     */
    public void setSignOutTime(String signOutTime){
        this._signOutTime = signOutTime;
    }
    
    /**
     * 设置周信息
     * 
     * @param weekInfo
     */
    public void setWeekInfo(String weekInfo){
        this._weekInfo = weekInfo;
    }

}
