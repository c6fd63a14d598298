/*
 * Pairs a cost date with its amount, both kept as unparsed strings. The constructor leaves both
 * null, so an entry is filled through the setters before it is added to a CostInfoList.
 */
package com.ai.partybuild.protocol.breeding.breeding106.rsp;

import java.io.Serializable;

/**
 *<p>Title: CostInfo.java</p>
 *<p>Description: class:CostInfo</p>
*/
public class CostInfo  implements Serializable{
  private String _costDate;
  private String _costDateAmount;
		
	public CostInfo() {
		super();
	}
	
	public  String getCostDate(){ 
		return this._costDate;
	}
		
	public  String getCostDateAmount(){ 
		return this._costDateAmount;
	}
			
	
	public void setCostDate(String costDate){
		this._costDate = costDate;
	}
	public void setCostDateAmount(String costDateAmount){
		this._costDateAmount = costDateAmount;
	}
}
