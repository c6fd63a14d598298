/*
 * Stores one mrx and mtx pair for an app uid on a date, together with duid as a separate long key.
 * Fields are plain storage with getters and setters.
 */
package com.ai.flow.bean;

/**
 * 单个生成对象的描述: mtx/mrx
 * */
public class LockBytes {
	
	// 每个日期会拥有一个唯一的 ID
	private long	duid;
	private int		uid;
	private long	mrx;
	private long	mtx;
	/**
	 * date stays null until setDate is called.
	 */
	private String	date;

	public long getDuid() {
		return duid;
	}

	public void setDuid(long duid) {
		this.duid = duid;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public long getMrx() {
		return mrx;
	}

	public void setMrx(long mrx) {
		this.mrx = mrx;
	}

	public long getMtx() {
		return mtx;
	}

	public void setMtx(long mtx) {
		this.mtx = mtx;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

}
