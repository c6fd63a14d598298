/*
 * Holds seven independent string fields for one element of a FillList, each null until its setter
 * is called. No setter checks, trims or converts its value.
 */
package com.ai.partybuild.protocol.workPlan.workPlan104.req;

import java.io.Serializable;

public class FillInfo implements Serializable{
	
	private String _completeContent;
	
	private String _completeStatus;
	
	private String _fileName;
	
	private String _fileType;
	
	private String _fileUrl;
	
	/**
	 * _id is kept as a String like the other fields; nothing in this class parses it or checks
	 * that it is unique.
	 */
	private String _id;
	
	private String _filePath;
	
    public String getCompleteContent() {
		return _completeContent;
	}

	public String getCompleteStatus() {
		return _completeStatus;
	}

	public String getFileName() {
		return _fileName;
	}

	public String getFileType() {
		return _fileType;
	}

	public String getFileUrl() {
		return _fileUrl;
	}

	public String getId() {
		return _id;
	}

	public void setCompleteContent(String _completeContent) {
		this._completeContent = _completeContent;
	}

	public void setCompleteStatus(String _completeStatus) {
		this._completeStatus = _completeStatus;
	}

	public void setFileName(String _fileName) {
		this._fileName = _fileName;
	}

	public void setFileType(String _fileType) {
		this._fileType = _fileType;
	}

	public void setFileUrl(String _fileUrl) {
		this._fileUrl = _fileUrl;
	}

	public void setId(String _id) {
		this._id = _id;
	}

	/**
	 * The no-argument constructor leaves every field null, so an instance gets its values only
	 * through the setters.
	 */
	public FillInfo() {
		
	}

	/**
	 * _filePath and _fileUrl are separate fields, and setting one never fills in the other.
	 */
	public String getFilePath() {
		return _filePath;
	}

	public void setFilePath(String _filePath) {
		this._filePath = _filePath;
	}

}
