/*
 * A plain holder whose setters store values as given, with no checks or conversion.
 */
package com.ai.flow.bean;

/**
 * 锁屏时应用消耗流量的排行对象：应用 uid 和该月锁屏收发流量之和
 * */
public class LockBytesRank {

	private int		uid;

	private long	mxs;

	public void setUid(int uid) {
		this.uid = uid;
	}

	public long getMxs() {
		return mxs;
	}

	public void setMxs(long mxs) {
		this.mxs = mxs;
	}
}
