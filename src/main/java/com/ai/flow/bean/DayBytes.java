/*
 * Carries one day's traffic figures under a date string: mrx and mtx, their startMrx and startMtx
 * baselines, wrx and wtx, a combined mx with its display text mxShow, and wx. The class only
 * stores values; no method derives one field from another, so whatever fills it must keep the
 * start values and running totals consistent.
 */
package com.ai.flow.bean;

/**
 * 保存每天运行时对象 (使用 String 来保存日期)
 * 记载对于流量的消耗
 * */
public class DayBytes {

	/**
	 * mrx, mtx and mx start at 0 and mxShow at "0B", so a fresh object reads as a day with no
	 * traffic.
	 */
	private long	mrx			= 0l;
	private long	mtx			= 0l;
	// 记录系统开始的总流量
	// 记录系统开始的 wifi 和 mobile 总流量
	// 用来计算的总流量
	private long	startMrx;
	private long	startMtx;
	private long	wrx;
	private long	wtx;
	// 计算永远记录的 mx
	private long	mx			= 0l;
	private String	mxShow		= "0B";
	/**
	 * wx, like startMrx, startMtx, wrx and wtx, has no initializer and so takes Java's default of
	 * 0; date stays null until set.
	 */
	private long	wx;
	private String	date;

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

	public long getStartMrx() {
		return startMrx;
	}

	public void setStartMrx(long startMrx) {
		this.startMrx = startMrx;
	}

	public long getStartMtx() {
		return startMtx;
	}

	public void setStartMtx(long startMtx) {
		this.startMtx = startMtx;
	}

	public long getWrx() {
		return wrx;
	}

	public void setWrx(long wrx) {
		this.wrx = wrx;
	}

	public long getWtx() {
		return wtx;
	}

	public void setWtx(long wtx) {
		this.wtx = wtx;
	}

	public long getMx() {
		return mx;
	}

	public void setMx(long mx) {
		this.mx = mx;
	}

	public String getMxShow() {
		return mxShow;
	}

	public void setMxShow(String mxShow) {
		this.mxShow = mxShow;
	}

	public long getWx() {
		return wx;
	}

	public void setWx(long wx) {
		this.wx = wx;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

}
