/*
 * Request body for breeding105 and an IBody that HttpAsyncTask can send. It names the breeding
 * record, the day, the employee and an operator type, plus an IncomeList of cost items, and all
 * scalar fields are strings.
 */
package com.ai.partybuild.protocol.breeding.breeding105.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 *<p>Title: Request.java</p>
 *<p>Description: class:Request 新增一天的成本</p>
*/
public class Request extends IBody  implements Serializable{
  private String _breedingId;
  private String _costDate;
  private String _empCode;
  /**
   * Held by reference, and a null list is left out of the JSON by HttpAsyncTask's mapper.
   */
  private IncomeList _incomeList;
  private String _operatorType;
		
	public  String getBreedingId(){ 
		return this._breedingId;
	}
		
	public  String getCostDate(){ 
		return this._costDate;
	}
		
	public  String getEmpCode(){ 
		return this._empCode;
	}
		
	public  IncomeList getIncomeList(){ 
		return this._incomeList;
	}
		
	public  String getOperatorType(){ 
		return this._operatorType;
	}
	
	public void setBreedingId(String breedingId){
		this._breedingId = breedingId;
	}
	public void setCostDate(String costDate){
		this._costDate = costDate;
	}
	public void setEmpCode(String empCode){
		this._empCode = empCode;
	}
	public void setIncomeList(IncomeList incomeList){
		this._incomeList = incomeList;
	}
	public void setOperatorType(String operatorType){
		this._operatorType = operatorType;
	}
}
