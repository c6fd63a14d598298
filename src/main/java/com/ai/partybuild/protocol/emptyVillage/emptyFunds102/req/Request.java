/*
 * Carries one funds entry from a caller: who submits it, which record and fund it belongs to, an
 * income side, an expenditure side, an operation type and a year. Every field is a String with a
 * plain getter and setter, so amounts and dates reach this class as text and nothing here parses,
 * checks or defaults them. A caller fills the object through the setters and reads it back through
 * the getters, in any order, and any field never set stays null.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyFunds102.req;

import com.ai.commonframe.jsonmodel.core.IBody;

/**
 * Extends the framework's IBody type, so it can be passed wherever an IBody is expected, and is
 * Serializable along with its String fields.
 */
public class Request extends IBody implements java.io.Serializable {

	/*
	 * 人员编码
	 */
	private java.lang.String _empCode; 

	/**
	 * Record identifier held as text, stored exactly as the setter receives it.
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
     * 操作类型
     */
    private java.lang.String _operatorType;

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
     * 年份
     */
    private java.lang.String _year;

    public java.lang.String getEmpCode() {
		return _empCode;
	}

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

	/**
	 * Operation type is returned verbatim; nothing in this class ties its value to which fields
	 * are filled, and both the income and expenditure sets can be set together.
	 */
	public java.lang.String getOperatorType() {
		return _operatorType;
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

	public java.lang.String getYear() {
		return _year;
	}

	/**
	 * Setters overwrite without checks, so null or blank values are kept and a second call
	 * replaces the first.
	 */
	public void setEmpCode(java.lang.String empCode) {
		this._empCode = empCode;
	}

	public void setEmptyId(java.lang.String emptyId) {
		this._emptyId = emptyId;
	}

	public void setFundsId(java.lang.String fundsId) {
		this._fundsId = fundsId;
	}

	/**
	 * The amount is stored as a String, so a value such as "12.50" keeps its exact text and any
	 * number format or scale is left to whoever reads it.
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

	public void setOperatorType(java.lang.String operatorType) {
		this._operatorType = operatorType;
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

	/**
	 * The year is text as well and is independent of the income and out dates; nothing here checks
	 * that those dates fall within it.
	 */
	public void setYear(java.lang.String year) {
		this._year = year;
	}
}
