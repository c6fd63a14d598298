/*
 * Response body for a summary of pay, income and profit, plus a result code and result text. All
 * five values are strings set and read independently. Nothing here derives profit from income and
 * pay, so any relation between them depends on whoever fills the body.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse108.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * @desc    108.贫困户大棚收益汇总
 */
public class Response extends IBody implements Serializable {
	private String _pay;//  pay
	private String _income;//  income
	private String _profit;//  profit
	private String _rspCode;//  rspCode
	private String _rspInfo;//  rspInfo

	public String getPay() {
		return _pay;
	}

	public String getIncome() {
		return _income;
	}

	public String getProfit() {
		return _profit;
	}

	public String getRspCode() {
		return _rspCode;
	}

	public String getRspInfo() {
		return _rspInfo;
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

	public void setRspCode(String rspCode) {
		_rspCode = rspCode;
	}

	public void setRspInfo(String rspInfo) {
		_rspInfo = rspInfo;
	}

}
