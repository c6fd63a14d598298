/*
 * Label and text pair with getters only; nothing in the class sets the fields.
 */
package com.ai.usermodel;

/**
 * 贫困户信息的一行：名称和内容。
 */
public class PoorInfoItem {
	private String describe;
	private String msg;

	public String getDescribe() {
		return describe;
	}
	public String getMsg() {
		return msg;
	}
}
