/*
 * Holds one attachment entry of the emptyBusiness102 request as four text values: an id, a name, a
 * type and a URL. Each value has its own getter and setter. AttachList collects these objects in
 * order, and every field stays null until its setter runs.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyBusiness102.req;

import java.io.Serializable;

/**
 * 附件信息
 */
public class Attach implements Serializable {
    private String _attachId;
    public String getAttachId() {
        return this._attachId;
    }
    public void setAttachId(String value) {
        this._attachId = value;
    }
    
    private String _attachName;
    public String getAttachName() {
        return this._attachName;
    }
    public void setAttachName(String value) {
        this._attachName = value;
    }
    
    private String _attachType;
    public String getAttachType() {
        return this._attachType;
    }
    public void setAttachType(String value) {
        this._attachType = value;
    }
    
    private String _attachUrl;
    public String getAttachUrl() {
        return this._attachUrl;
    }
    public void setAttachUrl(String value) {
        this._attachUrl = value;
    }
    
    
}
