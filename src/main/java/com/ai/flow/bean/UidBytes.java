/*
 * Row object for one app on one date: uid and pkg identify the app, duid is a long key kept with
 * them, and the long fields hold the mrx and mtx counts, lock-prefixed counts, start values for
 * both, and wrx and wtx. All fields are plain storage with getters and setters; no method derives
 * one field from another, so callers must keep start values and running counts consistent
 * themselves.
 */
package com.ai.flow.bean;

/**
 * 每个应用存放在 sqlite 中的描述信息
 * */
public class UidBytes {

	private long	duid;							// 程序 ID 和 当前日期的组合
	private int		uid;
	private String	pkg;
	private long	mrx;
	private long	mtx;
	/**
	 * lockMrx and lockMtx are stored apart from mrx and mtx, so each pair can be set without
	 * touching the other.
	 */
	private long	lockMrx;
	private long	lockMtx;
	// 当前应用开始处理的 mrx 和 mtx
	private long	startUrx;
	private long	startUtx;
	// 解锁后的应用数据，可能和上面的重复
	private long	lockStartUrx;
	private long	lockStartUtx;
	// wifi 的开始应用的和进行中的数据统计
	private long	wrx;
	private long	wtx;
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

	public String getPkg() {
		return pkg;
	}

	public void setPkg(String pkg) {
		this.pkg = pkg;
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

	public long getLockMrx() {
		return lockMrx;
	}

	public void setLockMrx(long lockMrx) {
		this.lockMrx = lockMrx;
	}

	public long getLockMtx() {
		return lockMtx;
	}

	public void setLockMtx(long lockMtx) {
		this.lockMtx = lockMtx;
	}

	public long getStartUrx() {
		return startUrx;
	}

	public void setStartUrx(long startUrx) {
		this.startUrx = startUrx;
	}

	public long getStartUtx() {
		return startUtx;
	}

	public void setStartUtx(long startUtx) {
		this.startUtx = startUtx;
	}

	public long getLockStartUrx() {
		return lockStartUrx;
	}

	public void setLockStartUrx(long lockStartUrx) {
		this.lockStartUrx = lockStartUrx;
	}

	public long getLockStartUtx() {
		return lockStartUtx;
	}

	public void setLockStartUtx(long lockStartUtx) {
		this.lockStartUtx = lockStartUtx;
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

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	@Override
	public String toString() {
		// toString prints only the key fields duid, uid, pkg and date and leaves every counter out
		// of the text.
		return "UidBytes [duid=" + duid + ", uid=" + uid + ", pkg=" + pkg + ", date=" + date + "]";
	}

}
