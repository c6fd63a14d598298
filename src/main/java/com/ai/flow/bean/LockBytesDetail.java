/*
 * Describes one day of one app's traffic for a line chart: dayOfMonth with its display text, the
 * mrx, mtx and mxs values, a Show string for each of them, and a date string. CmpLockBytesDetail
 * sorts lists of these by dayOfMonth, so the chart's points can be laid out in day order.
 */
package com.ai.flow.bean;

/**
 * 每个应用的具体信息描述
 * 以折线图的方式进行绘制
 * */
public class LockBytesDetail {

	/**
	 * dayOfMonth is the only field CmpLockBytesDetail reads, so two entries for the same day
	 * compare as equal.
	 */
	private int	dayOfMonth;
	private int	uid;
	private long	mrx;
	private long	mtx;
	private long	mxs;
	/**
	 * The Show strings have no default and are null until set, unlike the "0B" defaults in
	 * ChartPoint and DayBytes.
	 */
	private String	mrxShow;
	private String	mtxShow;
	private String	mxsShow;
	private String	date;
	private String	dayOfMonthShow;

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

	public long getMxs() {
		return mxs;
	}

	public void setMxs(long mxs) {
		this.mxs = mxs;
	}

	public String getMrxShow() {
		return mrxShow;
	}

	public void setMrxShow(String mrxShow) {
		this.mrxShow = mrxShow;
	}

	public String getMtxShow() {
		return mtxShow;
	}

	public void setMtxShow(String mtxShow) {
		this.mtxShow = mtxShow;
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

	public int getDayOfMonth() {
		return dayOfMonth;
	}

	public void setDayOfMonth(int dayOfMonth) {
		this.dayOfMonth = dayOfMonth;
	}

	public String getDayOfMonthShow() {
		return dayOfMonthShow;
	}

	public void setDayOfMonthShow(String dayOfMonthShow) {
		this.dayOfMonthShow = dayOfMonthShow;
	}

}
