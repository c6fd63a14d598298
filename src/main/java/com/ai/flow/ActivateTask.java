/*
 * Builds and refreshes the traffic state held in BusinessApplication's static fields: today's date
 * key, the mobile DayBytes totals and the per-app UidBytes list. initAppStaticVar loads today's
 * stored totals, records the current counters as start values, then either rescans installed apps
 * that request INTERNET or reuses the existing list. setAppParam then fills each entry from
 * today's stored uid rows and lock-screen rows. When asked to handle removed apps, stored rows
 * whose uid is not in the list are merged through PackageTask or deleted.
 * initAppUidBytesListStartUx only re-records the start counters of the current list.
 */
package com.ai.flow;

import android.Manifest;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.ai.data.CommConstant;
import com.ai.database.LockBytesDao;
import com.ai.flow.bean.DayBytes;
import com.ai.flow.bean.LockBytes;
import com.ai.flow.bean.UidBytes;
import com.ai.framework.business.BusinessApplication;
import com.ai.util.DateTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助类
 * 
 */
public class ActivateTask {

	/**
	 * 
	 * 初始化各应用的起始收发流量
	 * 
	 */
	public static void initAppUidBytesListStartUx() {
		if(BusinessApplication.uidBytesList!=null){
			for (UidBytes uidBytes : BusinessApplication.uidBytesList) {
				int curUid = uidBytes.getUid();
				
				if (TextUtils.isEmpty(String
								.valueOf(SysBytesTool.getUidRxBytes(curUid)))
						||TextUtils.isEmpty(String
								.valueOf(SysBytesTool.getUidTxBytes(curUid)))) {
					// Returning here, rather than skipping the entry, leaves this entry and every
					// later one with the start values they already had.
					return;
				} else {
					uidBytes.setStartUrx(SysBytesTool.getUidRxBytes(curUid));
					uidBytes.setStartUtx(SysBytesTool.getUidTxBytes(curUid));
				}
			}
		}
	}

	/**
	 * 初始化
	 */
	public static void initAppStaticVar(boolean dealInexistenceApps, boolean initUidBytesList) {
		// The eight-digit yyyyMMdd key is the same format DayBytesDao.queryDayBytes matches
		// exactly.
		BusinessApplication.curDate = DateTool.getTimeByformatOfNow("yyyyMMdd");
		BusinessApplication.dayBytes = new DayBytes();
		DayBytes dayBytes = DayBytesDao
				.queryDayBytes(BusinessApplication.curDate);
		// With no stored row for today, the day's totals start counting from zero.
		if (dayBytes == null) {
			BusinessApplication.dayBytes.setMrx(0L);
			BusinessApplication.dayBytes.setMtx(0L);
		} else {
			BusinessApplication.dayBytes.setMrx(dayBytes.getMrx());
			BusinessApplication.dayBytes.setMtx(dayBytes.getMtx());
		}
		// Snapshots the device-wide mobile counters at this moment as the baseline for today's
		// totals.
		BusinessApplication.dayBytes.setStartMrx(TrafficStats
				.getMobileRxBytes());
		BusinessApplication.dayBytes.setStartMtx(TrafficStats
				.getMobileTxBytes());

		List<UidBytes> uidBytesList;
		// When false, BusinessApplication.uidBytesList must already be non-null, because
		// setAppParam iterates it.
		if (initUidBytesList) {
			uidBytesList = getNetApps();
		} else {
			uidBytesList = BusinessApplication.uidBytesList;
		}
		setAppParam(uidBytesList, dealInexistenceApps);
		// The static list is replaced only after setAppParam has filled every entry.
		BusinessApplication.uidBytesList = uidBytesList;
	}

	
	/**
	 * 该方法查询getNetApps方法中获取到已安装的应用 获取到流量 分类每天的流量 Mtx Mrx
	 */
	private static void setAppParam(List<UidBytes> uidBytesList,
			boolean isUninstall) {
		String curDate = DateTool.getTimeByformatOfNow("yyyyMMdd");

		// Both maps are keyed by uid and hold only rows stored for today.
		SparseArray<UidBytes> uidbytesSa = UidBytesDao
				.queryUidBytesByDate(curDate);
		SparseArray<LockBytes> lockBytesSa = LockBytesDao
				.queryLockBytesByDate(curDate);
		int year = DateTool.getNowYear();
		int month = DateTool.getNowMonth();
		int day = DateTool.getNowDay();
		for (UidBytes uidBytes : uidBytesList) {
			int curUid = uidBytes.getUid();
			uidBytes.setDuid(DateTool.getDuid(curUid, year, month, day));
			UidBytes tempUidBytes = uidbytesSa.get(curUid);
			if (tempUidBytes == null) {
				uidBytes.setMrx(0L);
				uidBytes.setMtx(0L);
			} else {
				uidBytes.setMrx(tempUidBytes.getMrx());
				uidBytes.setMtx(tempUidBytes.getMtx());
			}
			uidBytes.setStartUrx(SysBytesTool.getUidRxBytes(curUid));
			uidBytes.setStartUtx(SysBytesTool.getUidTxBytes(curUid));
			LockBytes tempLockBytes = lockBytesSa.get(curUid);
			if (tempLockBytes == null) {
				uidBytes.setLockMrx(0L);
				uidBytes.setLockMtx(0L);
			} else {
				uidBytes.setLockMrx(tempLockBytes.getMrx());
				uidBytes.setLockMtx(tempLockBytes.getMtx());
			}
			// Removing each listed uid leaves in both maps only the rows whose uid is absent from
			// the current list.
			if (isUninstall) {// 当在删除app的时候才有用
				uidbytesSa.remove(curUid);
				lockBytesSa.remove(curUid);
			}
		}

		if (isUninstall) {
			// 入库删除了的app的流量数据,注意跟特殊的uid（1,0）的处理
			uidbytesSa.remove(CommConstant.StaticConstant.STATIC_APP_UID_ANDROID);
			uidbytesSa.remove(CommConstant.StaticConstant.STATIC_APP_UID_UNINSTALL);
			if (uidbytesSa.size() > 0) {
				for (int i = 0; i < uidbytesSa.size(); i++) {
					// Each leftover uid has its current month's rows merged into the uninstall uid
					// by PackageTask.
					PackageTask
							.updateUninstallUidBytes(uidbytesSa.valueAt(i)
									.getUid());
				}
			}
			if (lockBytesSa.size() > 0) {
				// Lock-screen rows of leftover uids are not merged; they are collected and deleted
				// in one call.
				int[] oldUids=new int[lockBytesSa.size()];
				for (int i = 0; i < lockBytesSa.size(); i++) {
					oldUids[i]=lockBytesSa.valueAt(i).getUid();
				}
				LockBytesDao.deleteLockBytesByUid(oldUids);
			}
		}
	}

	/**
	 * 过滤获取需要联网的UiD uid重复的话就不添加。
	 */

	private static List<UidBytes> getNetApps() {
		List<UidBytes> uidBytesList = new ArrayList<UidBytes>();
		// A uid is marked only once a package under it requests INTERNET, so each uid is added at
		// most once, from the first such package.
		SparseIntArray saUID = new SparseIntArray();
		PackageManager pm = BusinessApplication.applicationContext
				.getPackageManager();
		List<ApplicationInfo> appList = pm.getInstalledApplications(0);
		for (ApplicationInfo app : appList) {
			if (saUID.indexOfKey(app.uid) < 0) {
				try {
					// GET_PERMISSIONS is needed for requestedPermissions to be filled; the array
					// is null when a package requests none.
					PackageInfo pkg = pm.getPackageInfo(app.packageName,
							PackageManager.GET_PERMISSIONS);
					String[] permissions = pkg.requestedPermissions;
					if (permissions != null) {
						for (String permission : permissions) {
							if (Manifest.permission.INTERNET.equals(permission)) {
								UidBytes uidBytes = new UidBytes();
								uidBytes.setUid(app.uid);
								uidBytes.setPkg(app.packageName);
								uidBytesList.add(uidBytes);
								saUID.put(app.uid, 1);
								break;
							}
						}
					}

				} catch (Exception e) {
					// A package whose lookup fails is skipped, and the scan goes on with the next
					// one.
					e.printStackTrace();
				}

			}
		}
		return uidBytesList;
	}

	
}
