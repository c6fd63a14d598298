/*
 * Request body for the breeding104 call and an IBody, so it can go to HttpAsyncTask as the body.
 * That task's mapper drops null fields from the JSON, so any field left unset is not sent.
 */
package com.ai.partybuild.protocol.breeding.breeding104.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 *<p>Title: Request.java</p>
 *<p>Description: class:Request 新增养殖记录（operatorType：3入栏、1排期、2出栏）</p>
*/
public class Request extends IBody  implements Serializable{
  private String _breedingDate;
  private String _createEmpCode;
  private String _num;
  /**
   * Kept as a string, so the operator code travels as text such as "3" rather than a number.
   */
  private String _operatorType;
		
	public  String getBreedingDate(){ 
		return this._breedingDate;
	}
		
	public  String getCreateEmpCode(){ 
		return this._createEmpCode;
	}
		
	public  String getNum(){ 
		return this._num;
	}
		
	public  String getOperatorType(){ 
		return this._operatorType;
	}
	
	public void setBreedingDate(String breedingDate){
		this._breedingDate = breedingDate;
	}
	public void setCreateEmpCode(String createEmpCode){
		this._createEmpCode = createEmpCode;
	}
	public void setNum(String num){
		this._num = num;
	}
	public void setOperatorType(String operatorType){
		this._operatorType = operatorType;
	}
}
