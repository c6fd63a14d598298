/*
 * One cost entry for a breeding105 request, with amount and type code both plain strings and no
 * parsing or checks.
 */
package com.ai.partybuild.protocol.breeding.breeding105.req;

import java.io.Serializable;

/**
 *<p>Title: Income.java</p>
 *<p>Description: class:Income 成本项（incomeType：1场地费、2人工费、3饲料、4种羊）</p>
*/
public class Income  implements Serializable{
  private String _amount;
  private String _incomeType;
		
	public  String getAmount(){ 
		return this._amount;
	}
		
	public  String getIncomeType(){ 
		return this._incomeType;
	}
	
	public void setAmount(String amount){
		this._amount = amount;
	}
	public void setIncomeType(String incomeType){
		this._incomeType = incomeType;
	}
}
