/*
 * One attachment entry in a plan101 reply, holding its id, name, type and path as strings; an
 * AttachList gathers these for each PlanInfo.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * All four fields start null and accept any string, including an empty one; the class does not
 * parse the path or the type.
 */
public class Attach extends IBody implements Serializable {
    /**
     * 附件id
     */
    private String _attachId;

    /**
     * 附件名
     */
    private String _attachName;

    /**
     * 附件类型
     */
    private String _attachType;

    /**
     * 附件路径
     */
    private String _attachUrl;
    
    public String getAttachId() {
        return this._attachId;
    }

    public String getAttachName() {
        return this._attachName;
    }

    public String getAttachType() {
        return this._attachType;
    }

    /**
     * Returns the stored path exactly as it was set; nothing here resolves or checks it.
     */
    public String getAttachUrl() {
        return this._attachUrl;
    }

    public void setAttachId(String attachId) {
        this._attachId = attachId;
    }

    public void setAttachName(String attachName) {
        this._attachName = attachName;
    }

    public void setAttachType(String attachType) {
        this._attachType = attachType;
    }

    public void setAttachUrl(String attachUrl) {
        this._attachUrl = attachUrl;
    }
}
