/*
 * Response body for notice105, holding a notice flag plus a return code and extra info text. All
 * three are free-form strings that start as null, and nothing here checks or interprets their
 * values.
 */
package com.ai.partybuild.protocol.notice.notice105.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody
        implements Serializable 
{
    public Response(){
        super();
    }
    /**
     * 通知标志
     */
    private String _noticeFlag;

    /**
     * 业务处理返回码
     */
    private String _rspCode;

    /**
     * 附加信息
     */
    private String _rspInfo;

    //-- methods
    public String getNoticeFlag() {
        return _noticeFlag;
    }

    public String getRspCode() {
        return _rspCode;
    }

    public String getRspInfo() {
        return _rspInfo;
    }

    public void setNoticeFlag(String noticeFlag) {
        // Stored exactly as given; callers must agree on what the flag's string values mean.
        this._noticeFlag = noticeFlag;
    }

    public void setRspCode(String rspCode) {
        this._rspCode = rspCode;
    }

    public void setRspInfo(String rspInfo) {
        this._rspInfo = rspInfo;
    }
}
