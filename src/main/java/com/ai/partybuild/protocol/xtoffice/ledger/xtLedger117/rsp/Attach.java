/*
 * Describes one attachment in the assistance-ledger detail reply as four strings: ID, name, type
 * and URL. Each setter stores its argument as is and each getter returns it unchanged, so an unset
 * field reads as null. Instances are gathered in AttachList, which the ledger Response in the same
 * package holds. Nothing here checks that the URL is well formed or that the ID is present.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger117.rsp;

import java.io.Serializable;

/**
 * Title:Attach
 * Description: 党建服务新体系-我的台账-困难党员帮扶台账-获取困难党员帮扶台账详情 响应消息体
 */
public class Attach implements Serializable{
	//附件ID
    private String _attachId;
    //名称
    private String _attachName;
    //类型
    private String _attachType;
    //URL
    private String _attachUrl;
    
    /**
     * 获取附件ID
     */
	public String getAttachId() {
		return this._attachId;
	}
    
    
    /**
     * 获取名称
     */
	public String getAttachName() {
		return this._attachName;
	}
    
    
    /**
     * 获取类型
     */
	public String getAttachType() {
		return this._attachType;
	}
    
    
    /**
     * 获取URL
     */
	public String getAttachUrl() {
		return this._attachUrl;
	}
    
    
    /**
     * 设置附件ID
     */
	public void setAttachId(String vAttachId) {
		this._attachId = vAttachId;
	}
    
    
    /**
     * 设置名称
     */
	public void setAttachName(String vAttachName) {
		this._attachName = vAttachName;
	}
    
    
    /**
     * 设置类型
     */
	public void setAttachType(String vAttachType) {
		this._attachType = vAttachType;
	}
    
    
    /**
     * 设置URL
     */
	public void setAttachUrl(String vAttachUrl) {
		this._attachUrl = vAttachUrl;
	}
    
}
