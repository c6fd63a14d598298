/*
 * One entry of an app ranking: uid, packageName, the display lable, the mxs total with its mxsShow
 * text, the netNG and netWifi flags, an icon and an available flag. CmpUidBytesRank sorts lists of
 * these by mxs from largest to smallest. It breaks ties with collator order of lable and moves a
 * set of special entries to the end.
 */
package com.ai.flow.bean;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * 应用消耗流量和应用名称的对应关系
 * 用来描述类似 JSONObject 的数据封装
 * */
public class UidBytesRank implements Serializable {

	/**
	 * A fixed serialVersionUID means Java serialization uses this value rather than computing one
	 * from the class shape.
	 */
	private static final long	serialVersionUID	= 2869570981065385704L;

	private int					uid;
	private String				packageName;
	/**
	 * lable is what CmpUidBytesRank compares with a Collator when two entries have the same mxs.
	 */
	private String				lable;
	private long				mxs;
	private String				mxsShow;
	private boolean				netNG;
	private boolean				netWifi;
	private Drawable			icon;
	/**
	 * available, netNG and netWifi are false until set, and icon is null.
	 */
	private boolean				available;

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

	@Override
	public String toString() {
		return "UidBytesRank [uid=" + uid + ", packageName=" + packageName + ", mxsShow=" + mxsShow + "]";
	}

}
