/*
 * Describes one message entry through nine string fields, each with a plain getter and setter:
 * ids, type, title, body, sender code and name, a date and a read status. Instances are collected
 * in MsgInfoList, which the paged message response carries. No field is validated, converted or
 * defaulted, so each value starts null and passes through exactly as given.
 */
package com.ai.partybuild.protocol.send.send101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class MsgInfo extends IBody implements java.io.Serializable {
    
    /**
     * A plain String, not a date type. Its format is whatever the setter received, and comparing
     * two dates compares text.
     */
    private java.lang.String _date;
    
    private java.lang.String _message;
    
    private java.lang.String _messageId;
    
    /**
     * Independent of _messageId; nothing here links or checks the two.
     */
    private java.lang.String _messageRefId;
    
    /**
     * Free text; this class enforces no set of allowed values.
     */
    private java.lang.String _messageType;
    
    /**
     * A String rather than a boolean, so any value is accepted and callers must compare text to
     * decide whether a message was read.
     */
    private java.lang.String _readStatus;
    
    /**
     * Stored separately from _sendName. The setters never keep the two in step, so updating one
     * leaves the other as it was.
     */
    private java.lang.String _sendCode;
    
    private java.lang.String _sendName;
    
    private java.lang.String _title;
    
    public MsgInfo() {
    }
    
    /**
     * 代理获取 _date
     */
    public java.lang.String getDate() {
        return this._date;
    }
    
    /**
     * 代理获取 _message
     */
    public java.lang.String getMessage() {
        return this._message;
    }
    
    /**
     * 代理获取 _messageId
     */
    public java.lang.String getMessageId() {
        return this._messageId;
    }
    
    /**
     * 代理获取 _messageRefId
     */
    public java.lang.String getMessageRefId() {
        return this._messageRefId;
    }
    
    /**
     * 代理获取 _messageType
     */
    public java.lang.String getMessageType() {
        return this._messageType;
    }
    
    /**
     * 代理获取 _readStatus
     */
    public java.lang.String getReadStatus() {
        return this._readStatus;
    }
    
    /**
     * 代理获取 _sendCode
     */
    public java.lang.String getSendCode() {
        return this._sendCode;
    }
    
    /**
     * 代理获取 _sendName
     */
    public java.lang.String getSendName() {
        return this._sendName;
    }
    
    /**
     * 代理获取 _title
     */
    public java.lang.String getTitle() {
        return this._title;
    }
    
    /**
     * 代理设置 _date
     * @param  argDate
     */
    public void setDate(java.lang.String argDate) {
        this._date = argDate;
    }
    
    /**
     * 代理设置 _message
     * @param  argMessage
     */
    public void setMessage(java.lang.String argMessage) {
        this._message = argMessage;
    }
    
    /**
     * 代理设置 _messageId
     * @param  argMessageId
     */
    public void setMessageId(java.lang.String argMessageId) {
        this._messageId = argMessageId;
    }
    
    /**
     * 代理设置 _messageRefId
     * @param  argMessageRefId
     */
    public void setMessageRefId(java.lang.String argMessageRefId) {
        this._messageRefId = argMessageRefId;
    }
    
    /**
     * 代理设置 _messageType
     * @param  argMessageType
     */
    public void setMessageType(java.lang.String argMessageType) {
        this._messageType = argMessageType;
    }
    
    /**
     * 代理设置 _readStatus
     * @param  argReadStatus
     */
    public void setReadStatus(java.lang.String argReadStatus) {
        this._readStatus = argReadStatus;
    }
    
    /**
     * 代理设置 _sendCode
     * @param  argSendCode
     */
    public void setSendCode(java.lang.String argSendCode) {
        this._sendCode = argSendCode;
    }
    
    /**
     * 代理设置 _sendName
     * @param  argSendName
     */
    public void setSendName(java.lang.String argSendName) {
        this._sendName = argSendName;
    }
    
    /**
     * 代理设置 _title
     * @param  argTitle
     */
    public void setTitle(java.lang.String argTitle) {
        this._title = argTitle;
    }
    
}
