/*
 * One day's management entry: the day and its money amount as text, plus a nested GreenHouseInfos
 * list. The list field starts null and is set only through setGreenHouseInfos, which stores a
 * reference to the list object it is given.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class ManageInfo extends IBody implements Serializable {

	// 天
	private String _day;
	
	// 每日金额
	private String _dayMoney;

	// 大棚信息
	private GreenHouseInfos _greenHouseInfos;
	
	public String getDay() {
		return _day;
	}

	public String getDayMoney() {
		return _dayMoney;
	}

	public GreenHouseInfos getGreenHouseInfos() {
		return _greenHouseInfos;
	}

	public void setDay( String day ) {
		this._day = day;
	}

	public void setDayMoney( String dayMoney ) {
		this._dayMoney = dayMoney;
	}

	public void setGreenHouseInfos( GreenHouseInfos greenHouseInfos ) {
		this._greenHouseInfos = greenHouseInfos;
	}
}
