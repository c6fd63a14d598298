/*
 * Request body holding four strings: client version, client operating system, login account and
 * login password. Each setter stores its argument as given and the matching getter returns it.
 * There is no validation, trimming or defaulting, so unset fields stay null.
 */
package com.ai.partybuild.protocol.system.system101.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {
    //客户端版本
    private String _clientVersion;
    //客户端操作系统
    private String _os;
    //系统登录账号
    private String _systemUserCode;
    //系统登录密码
    private String _systemUserPassword;

    /**
     * 获取客户端版本
     * 
     * @return String
     */
    public String getClientVersion(){
        // The version is kept as a String, so any ordering or comparison of versions is left to
        // the caller.
        return _clientVersion;
    }
    
    /**
     * 获取客户端操作系统
     * 
     * @return String
     */
    public String getOs(){
        // The operating system value is free text; no set of allowed values is enforced here.
        return _os;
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
        return _systemUserPassword;
    }
    
    /**
     * 设置客户端版本
     * 
     * @param clientVersion
     */
    public void setClientVersion(String clientVersion){
        this._clientVersion = clientVersion;
    }
    
    /**
     * 设置客户端操作系统
     * 
     * @param os
     */
    public void setOs(String os){
        this._os = os;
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

}
