/*
 * Serializable holder for one cost line of a breeding101 reply, with type and amount kept as
 * strings exactly as received. Setters store values without parsing or checks.
 */
package com.ai.partybuild.protocol.breeding.breeding101.rsp;

import java.io.Serializable;

/**
 *<p>Title: CostDetail.java</p>
 *<p>Description: class:CostDetail 成本明细（类型、金额）</p>
*/
public class CostDetail  implements Serializable{
  private String _costDetailAmount;
  private String _costDetailType;
		
	public  String getCostDetailAmount(){ 
		return this._costDetailAmount;
	}
		
	public  String getCostDetailType(){ 
		return this._costDetailType;
	}
	
	public void setCostDetailAmount(String costDetailAmount){
		this._costDetailAmount = costDetailAmount;
	}
	public void setCostDetailType(String costDetailType){
		this._costDetailType = costDetailType;
	}
}
