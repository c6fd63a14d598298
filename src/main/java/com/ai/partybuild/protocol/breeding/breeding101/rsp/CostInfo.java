/*
 * Serializable holder for one day of breeding101 cost data, with the date and day total kept as
 * strings. Its CostDetailList stays null until set, because nothing here creates one.
 */
package com.ai.partybuild.protocol.breeding.breeding101.rsp;

import java.io.Serializable;

/**
 *<p>Title: CostInfo.java</p>
 *<p>Description: class:CostInfo 一天的成本及明细</p>
*/
public class CostInfo  implements Serializable{
  private String _costDate;
  private String _costDateAmount;
  private CostDetailList _costDetailList;
		
	public  String getCostDate(){ 
		return this._costDate;
	}
		
	public  String getCostDateAmount(){ 
		return this._costDateAmount;
	}
		
	public  CostDetailList getCostDetailList(){ 
		return this._costDetailList;
	}
	
	public void setCostDate(String costDate){
		this._costDate = costDate;
	}
	public void setCostDateAmount(String costDateAmount){
		this._costDateAmount = costDateAmount;
	}
	/**
	 * Stores the reference, so later changes to that list show through this object.
	 */
	public void setCostDetailList(CostDetailList costDetailList){
		this._costDetailList = costDetailList;
	}
}
