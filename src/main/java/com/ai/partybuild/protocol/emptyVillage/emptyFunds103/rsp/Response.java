/*
 * Reply body for the emptyFunds103 exchange, whose request carries only a fund identifier. It
 * returns one funds entry with the same record, fund, income, expenditure and year fields as the
 * emptyFunds102 request, plus a surplus and the response code and message. It has no employee code
 * and no operation type. Every field is a String with a plain getter and setter, so no amount is
 * parsed and whatever value is set is what is read.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyFunds103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Response extends IBody implements java.io.Serializable {

    /**
     * Record identifier returned as text; it is set separately from the fund identifier and not
     * derived from it.
     */
    private java.lang.String _emptyId;

    /**
     * 资金编码
     */
    private java.lang.String _fundsId;

    /**
     * 收入金额
     */
    private java.lang.String _incomeAmount;

    /**
     * 收入日期
     */
    private java.lang.String _incomeDate;

    /**
     * 收入项目名称
     */
    private java.lang.String _incomeName;

    /**
     * 收入备注
     */
    private java.lang.String _incomeRemark;

    /**
     * 收入来源
     */
    private java.lang.String _incomeSource;

    /**
     * 支出金额
     */
    private java.lang.String _outAmount;

    /**
     * 支出日期
     */
    private java.lang.String _outDate;

    /**
     * 支出项目名称
     */
    private java.lang.String _outName;

    /**
     * 支出备注
     */
    private java.lang.String _outRemark;

    /**
     * 响应码
     */
    private java.lang.String _rspCode;

    /**
     * 响应信息
     */
    private java.lang.String _rspInfo;

    /**
     * 结余
     */
    private java.lang.String _surplus;

    /**
     * 年份
     */
    private java.lang.String _year;

	public java.lang.String getEmptyId() {
		return _emptyId;
	}

	public java.lang.String getFundsId() {
		return _fundsId;
	}

	public java.lang.String getIncomeAmount() {
		return _incomeAmount;
	}

	public java.lang.String getIncomeDate() {
		return _incomeDate;
	}

	public java.lang.String getIncomeName() {
		return _incomeName;
	}

	public java.lang.String getIncomeRemark() {
		return _incomeRemark;
	}

	public java.lang.String getIncomeSource() {
		return _incomeSource;
	}

	public java.lang.String getOutAmount() {
		return _outAmount;
	}

	public java.lang.String getOutDate() {
		return _outDate;
	}

	public java.lang.String getOutName() {
		return _outName;
	}

	public java.lang.String getOutRemark() {
		return _outRemark;
	}

	/**
	 * Response code and message sit beside the data fields, so one reply can carry both a status
	 * and an entry; setting the code does not clear any data field.
	 */
	public java.lang.String getRspCode() {
		return _rspCode;
	}

	public java.lang.String getRspInfo() {
		return _rspInfo;
	}

	/**
	 * Surplus comes back exactly as set and is not computed here; for example, income "100" and
	 * out "30" do not yield "70" unless "70" is set explicitly.
	 */
	public java.lang.String getSurplus() {
		return _surplus;
	}

	public java.lang.String getYear() {
		return _year;
	}

	public void setEmptyId(java.lang.String emptyId) {
		this._emptyId = emptyId;
	}

	public void setFundsId(java.lang.String fundsId) {
		this._fundsId = fundsId;
	}

	/**
	 * Amount setters keep the text as given, including null or an empty string.
	 */
	public void setIncomeAmount(java.lang.String incomeAmount) {
		this._incomeAmount = incomeAmount;
	}

	public void setIncomeDate(java.lang.String incomeDate) {
		this._incomeDate = incomeDate;
	}

	public void setIncomeName(java.lang.String incomeName) {
		this._incomeName = incomeName;
	}

	public void setIncomeRemark(java.lang.String incomeRemark) {
		this._incomeRemark = incomeRemark;
	}

	public void setIncomeSource(java.lang.String incomeSource) {
		this._incomeSource = incomeSource;
	}

	public void setOutAmount(java.lang.String outAmount) {
		this._outAmount = outAmount;
	}

	public void setOutDate(java.lang.String outDate) {
		this._outDate = outDate;
	}

	public void setOutName(java.lang.String outName) {
		this._outName = outName;
	}

	public void setOutRemark(java.lang.String outRemark) {
		this._outRemark = outRemark;
	}

	public void setRspCode(java.lang.String rspCode) {
		this._rspCode = rspCode;
	}

	public void setRspInfo(java.lang.String rspInfo) {
		this._rspInfo = rspInfo;
	}

	public void setSurplus(java.lang.String surplus) {
		this._surplus = surplus;
	}

	/**
	 * Setting the year leaves the income and out dates untouched; they are independent fields.
	 */
	public void setYear(java.lang.String year) {
		this._year = year;
	}
}
