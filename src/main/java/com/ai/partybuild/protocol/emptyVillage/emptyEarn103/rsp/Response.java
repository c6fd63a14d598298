/*
 * Builds the response body for emptyEarn103 as a flat object. It carries the result code and info
 * together with one income record: ids, project, year, year income, a remark and an optional
 * attachment list. Two of the codes, earnType and stype, each come with a separate text field. All
 * scalars are unparsed Strings that are set and read independently.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyEarn103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable

{

	private String _rspCode;

	private String _rspInfo;

	private String _projectId;

	private String _projectName;

	private String _year;

	private String _yearIncome;

	private String _earnType;

	/**
	 * This is a separate field from _earnType, and nothing in this class keeps the two consistent,
	 * so each must be set on its own.
	 */
	private String _earnTypeText;

	private String _stype;

	/**
	 * Like _earnTypeText, this is independent of _stype and is not derived from it.
	 */
	private String _stypeText;

	private String _remark;

	private String _emptyId;

	/**
	 * This stays null unless setAttachList is called, so a response with no attachments may have
	 * no list at all, rather than an empty one.
	 */
	private AttachList _attachList;




	public AttachList getAttachList()
	{
		return _attachList;
	}

	public String getEarnType()
	{
		return _earnType;
	}

	public String getEarnTypeText()
	{
		return _earnTypeText;
	}

	public String getEmptyId()
	{
		return _emptyId;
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

	public String getRspCode()
	{
		return _rspCode;
	}

	public String getRspInfo()
	{
		return _rspInfo;
	}

	public String getStype()
	{
		return _stype;
	}

	public String getStypeText()
	{
		return _stypeText;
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

	public void setEarnTypeText(String earnTypeText)
	{
		_earnTypeText = earnTypeText;
	}

	public void setEmptyId(String emptyId)
	{
		_emptyId = emptyId;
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

	public void setRspCode(String rspCode)
	{
		_rspCode = rspCode;
	}

	public void setRspInfo(String rspInfo)
	{
		_rspInfo = rspInfo;
	}

	public void setStype(String stype)
	{
		_stype = stype;
	}

	public void setStypeText(String stypeText)
	{
		_stypeText = stypeText;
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
