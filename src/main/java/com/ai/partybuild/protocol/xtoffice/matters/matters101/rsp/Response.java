/*
 * Carries the count reply for one employee's items: a response code and text, plus four counts for
 * pending, unsent, sent and handled items. The counts are held as strings, not numbers, so any sum
 * or comparison needs parsing first. Nothing here ties the counts to one another or checks that
 * they are numeric. Each field has a getter and setter that store and return the value as is.
 */
package com.ai.partybuild.protocol.xtoffice.matters.matters101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Title: 普通用户获取代办事项数量响应消息体
 * Description: 普通用户获取代办事项数量
 */ 
public class Response extends IBody implements Serializable{

    //响应编码
    private String _rspCode;
    //响应说明
    private String _rspInfo;
    //待办事项数量
    private String _backlogNum;
    //未发送事宜数
    private String _wantToSentNum;
    //已发送事宜数
    private String _sentedNum;
    //已办事宜数 
    private String _hasBeenSentNum;
    
    /**
     * 获取响应编码
     */
    public String getRspCode() {
        return _rspCode;
    }

    /**
     * 设置响应编码
     */
    public void setRspCode(String vRspCode) {
        _rspCode = vRspCode;
    }

    /**
     * 获取响应说明
     */
    public String getRspInfo() {
        return _rspInfo;
    }
    
    /**
     * 设置响应说明
     */
    public void setRspInfo(String vRspInfo) {
        _rspInfo = vRspInfo;
    }
    
    /**
     * 获取待办事项数量
     */
    public String getBacklogNum() {
        // Returns null when no count was set, which is not the same as "0"; treat the two apart
        // when displaying or parsing.
        return _backlogNum;
    }
    
    /**
     * 设置待办事项数量
     */
    public void setBacklogNum(String vBacklogNum) {
        _backlogNum = vBacklogNum;
    }
    
    /**
     * 获取未发送事宜数
     */
    public String getWantToSentNum() {
        return _wantToSentNum;
    }

    /**
     * 设置未发送事宜数
     */
    public void setWantToSentNum(String vWantToSentNum) {
        _wantToSentNum = vWantToSentNum;
    }
    
    /**
     * 获取已发送事宜数
     */
    public String getSentedNum() {
        return _sentedNum;
    }

    /**
     * 设置已发送事宜数
     */
    public void setSentedNum(String vSentedNum) {
        _sentedNum = vSentedNum;
    }
    
    /**
     * 获取已办事宜数
     */
    public String getHasBeenSentNum() {
        return _hasBeenSentNum;
    }

    /**
     * 设置已办事宜数
     */
    public void setHasBeenSentNum(String vHasBeenSentNum) {
        _hasBeenSentNum = vHasBeenSentNum;
    }
    
}
