/*
 * Plain holder for one remark on a poor household: time, text, recording address and a list of
 * photo paths.
 */
package com.ai.usermodel;

import java.util.List;

/**
 * 贫困户一次备注：时间、文字、录音地址和照片路径。
 */
public class PoorRemarkBean {
	/**
	 * Time kept as a String in whatever format the caller uses.
	 */
	private String time;
	private String content;
	private String record;
	/**
	 * The setter stores the list reference as passed, so changes made through either reference are
	 * shared.
	 */
	private List<String> pathList;

	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getRecord() {
		return record;
	}
	public void setRecord(String record) {
		this.record = record;
	}
	public List<String> getPathList() {
		return pathList;
	}
	public void setPathList(List<String> pathList) {
		this.pathList = pathList;
	}
}
