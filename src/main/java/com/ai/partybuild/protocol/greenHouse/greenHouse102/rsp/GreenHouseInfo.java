/*
 * Single list entry holding one money amount as text; it is the element type kept in the
 * GreenHouseInfos list.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class GreenHouseInfo extends IBody implements Serializable {

	// 金额
	private String _money;
	
	public String getMoney() {
		return _money;
	}
	
	public void setMoney( String money ) {
		this._money = money;
	}
}
