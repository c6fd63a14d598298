/*
 * Holds one point of a line chart: a long byte value mxs, its label text mxsShow, a date string
 * and an android Rect in brokenPoint. It only stores values through plain getters and setters with
 * no checks.
 */
package com.ai.flow.bean;

import android.graphics.Rect;

/**
 * 折线图坐标的描述对象
 * 绘制折线的拐点通过 mxs 来描述位置
 * mxsShow 用来描述绘制的 label
 * */
public class ChartPoint {

	private long	mxs			= 0l;
	/**
	 * mxs starts at 0 and mxsShow at "0B", so a point that is never filled still carries a label
	 * that matches its value.
	 */
	private String	mxsShow		= "0B";
	private String	date;
	/**
	 * brokenPoint stays null until setBrokenPoint is called.
	 */
	private Rect	brokenPoint;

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

	public Rect getBrokenPoint() {
		return brokenPoint;
	}

	public void setBrokenPoint(Rect brokenPoint) {
		this.brokenPoint = brokenPoint;
	}

	@Override
	public String toString() {
		return "ChartPoint [mxs=" + mxs + ", mxsShow=" + mxsShow + ", date=" + date + ", brokenPoint=" + brokenPoint + "]";
	}

}
