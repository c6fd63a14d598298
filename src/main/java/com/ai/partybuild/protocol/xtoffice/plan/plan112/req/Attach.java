package com.ai.partybuild.protocol.xtoffice.plan.plan112.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * One attachment entry. Besides the id, name, type and url, it carries a UUID, a path, a plus-name
 * and an upload flag, and all of them start null.
 */
public class Attach extends IBody implements Serializable
{
	
	/**
	 * A Boolean wrapper, so the flag has three states. Unboxing a flag that was never set into a
	 * boolean throws NullPointerException.
	 */
	private Boolean _shouldUpLoad;
	/**
	 * attachUUID
	 */
	private String _attachUUID;
	
	private String _attachPath;

	private String _attachPlusName;

	//构造器
    public Attach() 
    {
    } //-- com.ai.partybuild.protocol.xtoffice.plan.plan112.req:Attach()
    
    //-- 方法定义
    
    /**
     * Returns the value of field 'attachId'.
     * 
     * @return String
     * @return the value of field 'attachId'.
    **/
    public String getAttachId(
    ) {
        return this._attachId;
    } //-- java.lang.String getAttachId() 
    
    /**
     * Returns the value of field 'attachName'.
     * 
     * @return String
     * @return the value of field 'attachName'.
    **/
    public String getAttachName(
    ) {
        return this._attachName;
    } //-- java.lang.String getAttachName() 
    
    /**
     * Returns the value of field 'attachType'.
     * 
     * @return String
     * @return the value of field 'attachType'.
    **/
    public String getAttachType(
    ) {
        return this._attachType;
    } //-- java.lang.String getAttachType() 
    
    /**
     * Returns the value of field 'attachUrl'.
     * 
     * @return String
     * @return the value of field 'attachUrl'.
    **/
    public String getAttachUrl(
    ) {
        return this._attachUrl;
    } //-- java.lang.String getAttachUrl() 
    
    /**
     * Sets the value of field 'attachId'.
     * 
     * @param attachId  The value of field 'attachId'.
     */
    public void setAttachId(
            String attachId) {
        this._attachId = attachId;
    } //-- void setAttachId(java.lang.String) 
    
    /**
     * Sets the value of field 'attachName'.
     * 
     * @param attachName  The value of field 'attachName'.
     */
    public void setAttachName(
            String attachName) {
        this._attachName = attachName;
    } //-- void setAttachName(java.lang.String) 
    
    /**
     * Sets the value of field 'attachType'.
     * 
     * @param attachType  The value of field 'attachType'.
     */
    public void setAttachType(
            String attachType) {
        this._attachType = attachType;
    } //-- void setAttachType(java.lang.String) 
    
    /**
     * Sets the value of field 'attachUrl'.
     * 
     * @param attachUrl  The value of field 'attachUrl'.
     */
    public void setAttachUrl(
            String attachUrl) {
        this._attachUrl = attachUrl;
    } //-- void setAttachUrl(java.lang.String)
    
    //------字段
    //-- 字段定义
    private String _attachId;
    
    private String _attachName;
    
    private String _attachType;
    
    private String _attachUrl;
    
	public String getAttachUUID() {
		return _attachUUID;
	}

	public void setAttachUUID(String _attachUUID) {
		// The parameter shares the field's name, so the this. prefix is required. Without it the
		// parameter would be assigned to itself and the field would stay unchanged.
		this._attachUUID = _attachUUID;
	}

	public String getAttachPath() {
		return _attachPath;
	}

	public void setAttachPath(String _attachPath) {
		this._attachPath = _attachPath;
	}

	public String getAttachPlusName() {
		return _attachPlusName;
	}

	public void setAttachPlusName(String _attachPlusName) {
		this._attachPlusName = _attachPlusName;
	}

	public Boolean getShouldUpLoad() {
		// Returns null, not false, when the flag was never set.
		return _shouldUpLoad;
	}

	public void setShouldUpLoad(Boolean _shouldUpLoad) {
		this._shouldUpLoad = _shouldUpLoad;
	}
}
