/*
 * Serializable IBody subtype holding a result code and an info string, both unparsed and null
 * until their setters are called.
 */
package com.ai.partybuild.protocol.breeding.breeding105.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 *<p>Title: Response.java</p>
 *<p>Description: class:Response</p>
*/
public class Response extends IBody  implements Serializable{
  private String _rspCode;
  private String _rspInfo;
		
	
	public  String getRspCode(){ 
		return this._rspCode;
	}
		
	public  String getRspInfo(){ 
		return this._rspInfo;
	}
			
	
	
	public void setRspCode(String rspCode){
		this._rspCode = rspCode;
	}
	public void setRspInfo(String rspInfo){
		this._rspInfo = rspInfo;
	}
}
