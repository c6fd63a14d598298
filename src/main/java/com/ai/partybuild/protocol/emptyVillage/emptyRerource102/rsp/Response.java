/*
 * Response body that carries only a response code and response information, both plain Strings
 * that read back null until they are set.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyRerource102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable {

	// 响应码
	private String _rspCode;
	
	// 响应信息
	private String _rspInfo;
	
    public String getRspCode() {
        return _rspCode;
    }

    public String getRspInfo() {
        return _rspInfo;
    }

    public void setRspCode( String rspCode ) {
        this._rspCode = rspCode;
    }

    public void setRspInfo( String rspInfo ) {
        this._rspInfo = rspInfo;
    }
}
