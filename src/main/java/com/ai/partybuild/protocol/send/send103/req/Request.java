/*
 * Request body for send103 that carries only a message id string, stored and returned unchanged.
 */
package com.ai.partybuild.protocol.send.send103.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Request extends IBody implements java.io.Serializable {
	private java.lang.String _messageId;

	public java.lang.String getMessageId(){
		return this._messageId;
	}

	public void setMessageId(java.lang.String messageId){
		this._messageId = messageId;
	}

}
