/*
 * Response body for send107, holding a response code and its info text plus three counts for news,
 * notices and tasks. The counts are stored as strings, so any numeric use needs the caller to
 * parse them.
 */
package com.ai.partybuild.protocol.send.send107.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Response extends IBody implements java.io.Serializable{
	
    private String _rspCode;

    private String _rspInfo;
    
    /**
     * A count kept as text that is null until set, so check for null before parsing it.
     */
    private String _newsNum;
    
    private String _noticeNum;
    
    private String _taskNum;

	public String getNewsNum() {
		return _newsNum;
	}

	public String getNoticeNum() {
		return _noticeNum;
	}

	public String getRspCode() {
		return _rspCode;
	}

	public String getRspInfo() {
		return _rspInfo;
	}

	public String getTaskNum() {
		return _taskNum;
	}

	public void setNewsNum(String newsNum) {
	     this._newsNum=newsNum;
	}

	public void setNoticeNum(String noticeNum) {
	    this._noticeNum=noticeNum;
	}

	public void setRspCode(String rspCode) {
	    this._rspCode=rspCode;
	}

	public void setRspInfo(String rspInfo) {
		this._rspInfo=rspInfo;
	}

	public void setTaskNum(String taskNum) {
	    this._taskNum=taskNum;
	}
    
    
}
