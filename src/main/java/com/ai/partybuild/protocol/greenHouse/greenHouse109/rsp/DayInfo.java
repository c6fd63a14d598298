/*
 * One day's entry in a monthly summary: a date with that day's pay, income and profit. All four
 * are strings stored as given. Instances are collected in DayInfos and returned through the
 * response's dayInfos field.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse109.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class DayInfo extends IBody implements Serializable {
	//按月份每天汇总 粒度   date
	private String _date;//  date
	private String _pay;//  pay
	private String _income;//  income
	private String _profit;//  profit

	public String getDate() {
		return _date;
	}

	public String getPay() {
		return _pay;
	}

	public String getIncome() {
		return _income;
	}

	public String getProfit() {
		return _profit;
	}

	public void setDate(String date) {
		_date = date;
	}

	public void setPay(String pay) {
		_pay = pay;
	}

	public void setIncome(String income) {
		_income = income;
	}

	public void setProfit(String profit) {
		_profit = profit;
	}
}
