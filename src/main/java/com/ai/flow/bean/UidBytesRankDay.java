/*
 * Holds the same fields as UidBytesRank: uid, packageName, lable, mxs with mxsShow, the netNG and
 * netWifi flags, an icon and an available flag. Unlike that class, it does not implement
 * Serializable and does not override toString.
 */
package com.ai.flow.bean;

import android.graphics.drawable.Drawable;

/**
 * 应用消耗流量和应用名称的对应关系
 * 用来描述类似 JSONObject 的数据封装
 * 每个应用的排行的数据对象
 * */
public class UidBytesRankDay {

	private int			uid;
	private String		packageName;
	private String		lable;
	private long		mxs;
	private String		mxsShow;
	/**
	 * netNG and netWifi are independent booleans, and both are false until set.
	 */
	private boolean		netNG;
	private boolean		netWifi;
	/**
	 * icon is null until setIcon is called.
	 */
	private Drawable	icon;
	/**
	 * available defaults to false.
	 */
	private boolean		available;

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getLable() {
		return lable;
	}

	public void setLable(String lable) {
		this.lable = lable;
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

	public boolean isNetNG() {
		return netNG;
	}

	public void setNetNG(boolean netNG) {
		this.netNG = netNG;
	}

	public boolean isNetWifi() {
		return netWifi;
	}

	public void setNetWifi(boolean netWifi) {
		this.netWifi = netWifi;
	}

	public Drawable getIcon() {
		return icon;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

	public boolean isAvailable() {
		return available;
	}

	public void setAvailable(boolean available) {
		this.available = available;
	}

}
