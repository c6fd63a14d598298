/*
 * Stores one app's mxs total and its mxsShow text for a date. CmpUidBytesSingle sorts these by
 * mxs, largest first.
 */
package com.ai.flow.bean;

/**
 * 每天具体的应用对象的描述对象
 * 连接数据库查询的对象形式
 * */
public class UidBytesSingle {

	private int		uid;
	private long	mxs;
	/**
	 * mxsShow and date are null until set.
	 */
	private String	mxsShow;
	private String	date;

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public long getMxs() {
		return mxs;
	}

	public void setMxs(long mxs) {
		this.mxs = mxs;
	}

	public String getMxsShow() {
		return mxsShow;
	}

	public void setMxsShow(String mxsShow) {
		this.mxsShow = mxsShow;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

}
