/*
 * Carries the request body for one income record. It holds ids, the year, the project, the year
 * income, type codes, a remark, the operator type, an employee code and an optional attachment
 * list. It extends IBody. Every scalar is a String kept without parsing or checks, so amounts and
 * years travel as text, and unset values are null.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyEarn102.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable
{

	private String _emptyId;

	private String _year;

	private String _projectId;

	private String _projectName;

	/**
	 * This is stored as a string, so no number format or range is enforced here.
	 */
	private String _yearIncome;

	private String _earnType;

	private String _stype;

	private String _remark;

	private String _operatorType;

	/**
	 * This starts as null, not as an empty list, so callers must check getAttachList before
	 * reading attachments from it. The list is held by reference, so later changes made through
	 * the getter change this request too.
	 */
	private AttachList _attachList;

	private String _empCode;




	public AttachList getAttachList()
	{
		return _attachList;
	}

	public String getEarnType()
	{
		return _earnType;
	}

	public String getEmpCode()
	{
		return _empCode;
	}

	public String getEmptyId()
	{
		return _emptyId;
	}

	public String getOperatorType()
	{
		return _operatorType;
	}

	public String getProjectId()
	{
		return _projectId;
	}

	public String getProjectName()
	{
		return _projectName;
	}

	public String getRemark()
	{
		return _remark;
	}

	public String getStype()
	{
		return _stype;
	}

	public String getYear()
	{
		return _year;
	}

	public String getYearIncome()
	{
		return _yearIncome;
	}


	public void setAttachList(AttachList attachList)
	{
		_attachList = attachList;
	}

	public void setEarnType(String earnType)
	{
		_earnType = earnType;
	}

	public void setEmpCode(String empCode)
	{
		_empCode = empCode;
	}

	public void setEmptyId(String emptyId)
	{
		_emptyId = emptyId;
	}

	public void setOperatorType(String operatorType)
	{
		_operatorType = operatorType;
	}

	public void setProjectId(String projectId)
	{
		_projectId = projectId;
	}

	public void setProjectName(String projectName)
	{
		_projectName = projectName;
	}

	public void setRemark(String remark)
	{
		_remark = remark;
	}

	public void setStype(String stype)
	{
		_stype = stype;
	}

	public void setYear(String year)
	{
		_year = year;
	}

	public void setYearIncome(String yearIncome)
	{
		_yearIncome = yearIncome;
	}

}
