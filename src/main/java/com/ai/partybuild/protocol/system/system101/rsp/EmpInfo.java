package com.ai.partybuild.protocol.system.system101.rsp;

import java.io.Serializable;

/**
 * Employee profile returned on login. Unlike the other bodies it does not extend IBody and is only
 * Serializable. All fields are strings, and any field not set stays null.
 */
public class EmpInfo implements Serializable {
    //县
    private String _addressAreaCode;
    //县
    private String _addressAreaName;
    //市
    private String _addressCityCode;
    //市
    private String _addressCityName;
    //详细地址
    private String _addressDetail;
    //省
    private String _addressProvCode;
    //省
    private String _addressProvName;
    //乡镇
    private String _addressTownCode;
    //乡镇
    private String _addressTownName;
    //村
    private String _addressVillageCode;
    //村
    private String _addressVillageName;
    //生日
    private String _birthDay;
    //身份证号码
    private String _certNo;
    //部门编码
    private String _depCode;
    //部门名称
    private String _depName;
    //邮箱
    private String _email;
    //员工编码
    private String _empCode;
    //员工名称
    private String _empName;
    //头像
    private String _empPhotoUrl;
    //直接领导编号
    private String _leaderCode;
    //直接领导名称
    private String _leaderName;
    //是否开启提醒
    private String _noticeFlag;
    //党支部编码
    private String _officeCode;
    //党支部名称
    private String _officeName;
    //操作人
    private String _operatorId;
    //组织编号
    private String _orgCode;
    //组织名称
    private String _orgName;
    //岗位编号
    private String _positionCode;
    //岗位级别编号
    private String _positionLevelCode;
    //岗位级别名称
    private String _positionLevelName;
    //岗位名称
    private String _positionName;
    //备注
    private String _remark;
    //性别编码
    private String _sexCode;
    //性别名称
    private String _sexName;
    //签到提醒时间早
    private String _signRemindTimeM;
    //签到提醒时间午
    private String _signRemindTimeT;
    //系统登录账号
    private String _systemUserCode;
    //系统登录密码
    private String _systemUserPassword;
    //手机号
    private String _telNo;
    //城镇编码
    private String _townCode;

    /**
     * 获取县
     * 
     * @return String
     */
    public String getAddressAreaCode(){
        // Address fields come in code and name pairs for province, city, county, town and village.
        // The code and name for one level are set separately, and nothing keeps them in step.
        return _addressAreaCode;
    }
    
    /**
     * 获取县
     * 
     * @return String
     */
    public String getAddressAreaName(){
        return _addressAreaName;
    }
    
    /**
     * 获取市
     * 
     * @return String
     */
    public String getAddressCityCode(){
        return _addressCityCode;
    }
    
    /**
     * 获取市
     * 
     * @return String
     */
    public String getAddressCityName(){
        return _addressCityName;
    }
    
    /**
     * 获取详细地址
     * 
     * @return String
     */
    public String getAddressDetail(){
        return _addressDetail;
    }
    
    /**
     * 获取省
     * 
     * @return String
     */
    public String getAddressProvCode(){
        return _addressProvCode;
    }
    
    /**
     * 获取省
     * 
     * @return String
     */
    public String getAddressProvName(){
        return _addressProvName;
    }
    
    /**
     * 获取乡镇
     * 
     * @return String
     */
    public String getAddressTownCode(){
        // This town code is a separate field from townCode further down, and each has its own
        // getter and setter.
        return _addressTownCode;
    }
    
    /**
     * 获取乡镇
     * 
     * @return String
     */
    public String getAddressTownName(){
        return _addressTownName;
    }
    
    /**
     * 获取村
     * 
     * @return String
     */
    public String getAddressVillageCode(){
        return _addressVillageCode;
    }
    
    /**
     * 获取村
     * 
     * @return String
     */
    public String getAddressVillageName(){
        return _addressVillageName;
    }
    
    /**
     * 获取生日
     * 
     * @return String
     */
    public String getBirthDay(){
        return _birthDay;
    }
    
    /**
     * 获取身份证号码
     * 
     * @return String
     */
    public String getCertNo(){
        // The ID card number is stored as text, so it is kept exactly as given, including leading
        // zeros.
        return _certNo;
    }
    
    /**
     * 获取部门编码
     * 
     * @return String
     */
    public String getDepCode(){
        return _depCode;
    }
    
    /**
     * 获取部门名称
     * 
     * @return String
     */
    public String getDepName(){
        return _depName;
    }
    
    /**
     * 获取邮箱
     * 
     * @return String
     */
    public String getEmail(){
        return _email;
    }
    
    /**
     * 获取员工编码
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
     * 获取头像
     * 
     * @return String
     */
    public String getEmpPhotoUrl(){
        return _empPhotoUrl;
    }
    
    /**
     * 获取直接领导编号
     * 
     * @return String
     */
    public String getLeaderCode(){
        return _leaderCode;
    }
    
    /**
     * 获取直接领导名称
     * 
     * @return String
     */
    public String getLeaderName(){
        return _leaderName;
    }
    
    /**
     * 获取是否开启提醒
     * 
     * @return String
     */
    public String getNoticeFlag(){
        // The reminder switch is held as text, not a boolean, so its accepted values are set by
        // whoever fills it.
        return _noticeFlag;
    }
    
    /**
     * 获取党支部编码
     * 
     * @return String
     */
    public String getOfficeCode(){
        return _officeCode;
    }
    
    /**
     * 获取党支部名称
     * 
     * @return String
     */
    public String getOfficeName(){
        return _officeName;
    }
    
    /**
     * 获取操作人
     * 
     * @return String
     */
    public String getOperatorId(){
        return _operatorId;
    }
    
    /**
     * 获取组织编号
     * 
     * @return String
     */
    public String getOrgCode(){
        return _orgCode;
    }
    
    /**
     * 获取组织名称
     * 
     * @return String
     */
    public String getOrgName(){
        return _orgName;
    }
    
    /**
     * 获取岗位编号
     * 
     * @return String
     */
    public String getPositionCode(){
        return _positionCode;
    }
    
    /**
     * 获取岗位级别编号
     * 
     * @return String
     */
    public String getPositionLevelCode(){
        return _positionLevelCode;
    }
    
    /**
     * 获取岗位级别名称
     * 
     * @return String
     */
    public String getPositionLevelName(){
        return _positionLevelName;
    }
    
    /**
     * 获取岗位名称
     * 
     * @return String
     */
    public String getPositionName(){
        return _positionName;
    }
    
    /**
     * 获取备注
     * 
     * @return String
     */
    public String getRemark(){
        return _remark;
    }
    
    /**
     * 获取性别编码
     * 
     * @return String
     */
    public String getSexCode(){
        return _sexCode;
    }
    
    /**
     * 获取性别名称
     * 
     * @return String
     */
    public String getSexName(){
        return _sexName;
    }
    
    /**
     * 获取签到提醒时间早
     * 
     * @return String
     */
    public String getSignRemindTimeM(){
        // The morning and afternoon reminder times are two independent strings, and no time format
        // is checked.
        return _signRemindTimeM;
    }
    
    /**
     * 获取签到提醒时间午
     * 
     * @return String
     */
    public String getSignRemindTimeT(){
        return _signRemindTimeT;
    }
    
    /**
     * 获取系统登录账号
     * 
     * @return String
     */
    public String getSystemUserCode(){
        return _systemUserCode;
    }
    
    /**
     * 获取系统登录密码
     * 
     * @return String
     */
    public String getSystemUserPassword(){
        // The login password is carried in the profile as plain text and is included when this
        // object is serialized.
        return _systemUserPassword;
    }
    
    /**
     * 获取手机号
     * 
     * @return String
     */
    public String getTelNo(){
        return _telNo;
    }
    
    /**
     * 获取城镇编码
     * 
     * @return String
     */
    public String getTownCode(){
        return _townCode;
    }
    
    /**
     * 设置县
     * 
     * @param addressAreaCode
     */
    public void setAddressAreaCode(String addressAreaCode){
        this._addressAreaCode = addressAreaCode;
    }
    
    /**
     * 设置县
     * 
     * @param addressAreaName
     */
    public void setAddressAreaName(String addressAreaName){
        this._addressAreaName = addressAreaName;
    }
    
    /**
     * 设置市
     * 
     * @param addressCityCode
     */
    public void setAddressCityCode(String addressCityCode){
        this._addressCityCode = addressCityCode;
    }
    
    /**
     * 设置市
     * 
     * @param addressCityName
     */
    public void setAddressCityName(String addressCityName){
        this._addressCityName = addressCityName;
    }
    
    /**
     * 设置详细地址
     * 
     * @param addressDetail
     */
    public void setAddressDetail(String addressDetail){
        this._addressDetail = addressDetail;
    }
    
    /**
     * 设置省
     * 
     * @param addressProvCode
     */
    public void setAddressProvCode(String addressProvCode){
        this._addressProvCode = addressProvCode;
    }
    
    /**
     * 设置省
     * 
     * @param addressProvName
     */
    public void setAddressProvName(String addressProvName){
        this._addressProvName = addressProvName;
    }
    
    /**
     * 设置乡镇
     * 
     * @param addressTownCode
     */
    public void setAddressTownCode(String addressTownCode){
        this._addressTownCode = addressTownCode;
    }
    
    /**
     * 设置乡镇
     * 
     * @param addressTownName
     */
    public void setAddressTownName(String addressTownName){
        this._addressTownName = addressTownName;
    }
    
    /**
     * 设置村
     * 
     * @param addressVillageCode
     */
    public void setAddressVillageCode(String addressVillageCode){
        this._addressVillageCode = addressVillageCode;
    }
    
    /**
     * 设置村
     * 
     * @param addressVillageName
     */
    public void setAddressVillageName(String addressVillageName){
        this._addressVillageName = addressVillageName;
    }
    
    /**
     * 设置生日
     * 
     * @param birthDay
     */
    public void setBirthDay(String birthDay){
        this._birthDay = birthDay;
    }
    
    /**
     * 设置身份证号码
     * 
     * @param certNo
     */
    public void setCertNo(String certNo){
        this._certNo = certNo;
    }
    
    /**
     * 设置部门编码
     * 
     * @param depCode
     */
    public void setDepCode(String depCode){
        this._depCode = depCode;
    }
    
    /**
     * 设置部门名称
     * 
     * @param depName
     */
    public void setDepName(String depName){
        this._depName = depName;
    }
    
    /**
     * 设置邮箱
     * 
     * @param email
     */
    public void setEmail(String email){
        this._email = email;
    }
    
    /**
     * 设置员工编码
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
     * 设置头像
     * 
     * @param empPhotoUrl
     */
    public void setEmpPhotoUrl(String empPhotoUrl){
        this._empPhotoUrl = empPhotoUrl;
    }
    
    /**
     * 设置直接领导编号
     * 
     * @param leaderCode
     */
    public void setLeaderCode(String leaderCode){
        this._leaderCode = leaderCode;
    }
    
    /**
     * 设置直接领导名称
     * 
     * @param leaderName
     */
    public void setLeaderName(String leaderName){
        this._leaderName = leaderName;
    }
    
    /**
     * 设置是否开启提醒
     * 
     * @param noticeFlag
     */
    public void setNoticeFlag(String noticeFlag){
        this._noticeFlag = noticeFlag;
    }
    
    /**
     * 设置党支部编码
     * 
     * @param officeCode
     */
    public void setOfficeCode(String officeCode){
        this._officeCode = officeCode;
    }
    
    /**
     * 设置党支部名称
     * 
     * @param officeName
     */
    public void setOfficeName(String officeName){
        this._officeName = officeName;
    }
    
    /**
     * 设置操作人
     * 
     * @param operatorId
     */
    public void setOperatorId(String operatorId){
        this._operatorId = operatorId;
    }
    
    /**
     * 设置组织编号
     * 
     * @param orgCode
     */
    public void setOrgCode(String orgCode){
        this._orgCode = orgCode;
    }
    
    /**
     * 设置组织名称
     * 
     * @param orgName
     */
    public void setOrgName(String orgName){
        this._orgName = orgName;
    }
    
    /**
     * 设置岗位编号
     * 
     * @param positionCode
     */
    public void setPositionCode(String positionCode){
        this._positionCode = positionCode;
    }
    
    /**
     * 设置岗位级别编号
     * 
     * @param positionLevelCode
     */
    public void setPositionLevelCode(String positionLevelCode){
        this._positionLevelCode = positionLevelCode;
    }
    
    /**
     * 设置岗位级别名称
     * 
     * @param positionLevelName
     */
    public void setPositionLevelName(String positionLevelName){
        this._positionLevelName = positionLevelName;
    }
    
    /**
     * 设置岗位名称
     * 
     * @param positionName
     */
    public void setPositionName(String positionName){
        this._positionName = positionName;
    }
    
    /**
     * 设置备注
     * 
     * @param remark
     */
    public void setRemark(String remark){
        this._remark = remark;
    }
    
    /**
     * 设置性别编码
     * 
     * @param sexCode
     */
    public void setSexCode(String sexCode){
        this._sexCode = sexCode;
    }
    
    /**
     * 设置性别名称
     * 
     * @param sexName
     */
    public void setSexName(String sexName){
        this._sexName = sexName;
    }
    
    /**
     * 设置签到提醒时间早
     * 
     * @param signRemindTimeM
     */
    public void setSignRemindTimeM(String signRemindTimeM){
        this._signRemindTimeM = signRemindTimeM;
    }
    
    /**
     * 设置签到提醒时间午
     * 
     * @param signRemindTimeT
     */
    public void setSignRemindTimeT(String signRemindTimeT){
        this._signRemindTimeT = signRemindTimeT;
    }
    
    /**
     * 设置系统登录账号
     * 
     * @param systemUserCode
     */
    public void setSystemUserCode(String systemUserCode){
        this._systemUserCode = systemUserCode;
    }
    
    /**
     * 设置系统登录密码
     * 
     * @param systemUserPassword
     */
    public void setSystemUserPassword(String systemUserPassword){
        this._systemUserPassword = systemUserPassword;
    }
    
    /**
     * 设置手机号
     * 
     * @param telNo
     */
    public void setTelNo(String telNo){
        this._telNo = telNo;
    }
    
    /**
     * 设置城镇编码
     * 
     * @param townCode
     */
    public void setTownCode(String townCode){
        this._townCode = townCode;
    }

}
