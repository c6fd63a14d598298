/*
 * Request body for send104 with a message id and operator code as plain strings. It has the same
 * shape as the send102 request but is a separate type, and neither value is validated.
 */
package com.ai.partybuild.protocol.send.send104.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Request extends IBody implements java.io.Serializable {
	private java.lang.String _messageId;

	private java.lang.String _operatorCode;

	public java.lang.String getMessageId(){
		return this._messageId;
	}

	public java.lang.String getOperatorCode(){
		return this._operatorCode;
	}

	public void setMessageId(java.lang.String messageId){
		this._messageId = messageId;
	}

	public void setOperatorCode(java.lang.String operatorCode){
		this._operatorCode = operatorCode;
	}

}
