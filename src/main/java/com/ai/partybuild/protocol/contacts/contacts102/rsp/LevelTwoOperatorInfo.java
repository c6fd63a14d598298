/*
 * Represents one operator entry of a level-two node with code, name and phone strings, collected
 * in LevelTwoOperatorList and reached from LevelTwoInfo. Getters return exactly what the matching
 * setters stored, with no formatting or validation.
 */
package com.ai.partybuild.protocol.contacts.contacts102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class LevelTwoOperatorInfo extends IBody implements Serializable  {
    
        private String _levelTwoOperatorCode;
        
        private String _levelTwoOperatorName;
	
        private String _levelTwoOperatorPhone;

    /**
     * Fields stay null until their setters run, so a record built with only a name reports a null
     * code and phone.
     */
    public LevelTwoOperatorInfo() {
    }

    /**
     *     * 组织管理员编码
     *     * @return 
     *     
     */
    public String getLevelTwoOperatorCode()
    {
        return _levelTwoOperatorCode;
    }
    /**
     *     * 组织管理员名称
     *     * @return 
     *     
     */
    public String getLevelTwoOperatorName()
    {
        return _levelTwoOperatorName;
    }
    
    /**
     *     * 组织管理员手机号码
     *     * @return 
     *     
     */
    public String getLevelTwoOperatorPhone()
    {
        return _levelTwoOperatorPhone;
    }
    
    


    /**
     *     * 组织管理员编码
     *     *@param
     *     
     */
    public void setLevelTwoOperatorCode(String levelTwoOperatorCode) {
        _levelTwoOperatorCode = levelTwoOperatorCode;
    }
    
    /**
     *     * 组织管理员名称
     *     *@param
     *     
     */
    public void setLevelTwoOperatorName(String levelTwoOperatorName) {
        _levelTwoOperatorName = levelTwoOperatorName;
    }
    /**
     *     * 组织管理员手机号码
     *     *@param
     *     
     */
    public void setLevelTwoOperatorPhone(String levelTwoOperatorPhone) {
        // The phone is kept as a string, so leading zeros or a plus sign survive exactly as given.
        _levelTwoOperatorPhone = levelTwoOperatorPhone;
    }

}
