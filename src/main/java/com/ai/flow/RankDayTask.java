/*
 * Builds per-application traffic rankings for one day from records stored through UidBytesDao,
 * joined with the installed-package list from PackageManager. getRankDayAppList resets the shared
 * flowdaySum total. It then lets getDayAppList build the list and add each matched app's bytes to
 * that total, and finally formats, flags and sorts the entries. getDayAppList1 works from per-uid
 * sums instead, keeps apps with no traffic and adds one entry for removed apps, but it neither
 * resets the total nor sorts. getRankDayList returns the raw day records, formatted and sorted,
 * without the package join.
 */
package com.ai.flow;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.ai.data.CommConstant;
import com.ai.flow.bean.UidBytesRank;
import com.ai.flow.bean.UidBytesSingle;
import com.ai.flow.utils.CmpUidBytesRank;
import com.ai.flow.utils.CmpUidBytesSingle;
import com.ai.framework.business.BusinessApplication;
import com.ai.partybuild.R;
import com.ai.util.FlowTool;
import com.ai.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RankDayTask {
	/**
	 * Each record's display text is the formatted byte count prefixed with "共", and the list is
	 * sorted in place with CmpUidBytesSingle.
	 */
	public static List<UidBytesSingle> getRankDayList(String year_month_day) {
		List<UidBytesSingle> ls = UidBytesDao
				.queryUidBytesOfDay(year_month_day);
		for (UidBytesSingle ubs : ls) {
			ubs.setMxsShow("共" + FlowTool.BToShowString(ubs.getMxs()));
		}

		CmpUidBytesSingle rankListComparator = new CmpUidBytesSingle();
		Collections.sort(ls, rankListComparator);
		return ls;
	}
	
	/**
	 * 天排行
	 * @param year_month_day
	 * @return
	 */
	public static List<UidBytesRank> getRankDayAppList(String year_month_day) {
		// Reset here because getDayAppList only adds to the total; without it, repeated calls
		// would keep growing the figure.
		flowdaySum = 0;
		List<UidBytesRank> uidBytesRankList = getDayAppList(year_month_day);
		for (UidBytesRank uidBytesRank : uidBytesRankList) {
			uidBytesRank.setMxsShow("" + FlowTool.flowBtoStringUnit(uidBytesRank.getMxs()));
			String pkg = uidBytesRank.getPackageName();
			int uid = uidBytesRank.getUid();
			// Both network flags start enabled for every entry; only the availability flag depends
			// on the checks below.
			uidBytesRank.setNetNG(true);
			uidBytesRank.setNetWifi(true);
			// The system uid, the removed-apps uid and the listed package are marked unavailable,
			// and every other entry is marked available.
			if (uid==CommConstant.StaticConstant.STATIC_APP_UID_ANDROID || uid==CommConstant.StaticConstant.STATIC_APP_UID_UNINSTALL || "qzyd.speed.nethelper".equals(pkg)) {
				uidBytesRank.setAvailable(false);
			} else {
				uidBytesRank.setAvailable(true);
			}
		}
		CmpUidBytesRank rankListComparator = new CmpUidBytesRank();
		Collections.sort(uidBytesRankList, rankListComparator);
		return uidBytesRankList;
	}

	/**
	 * Running byte total for the day, kept as a static between calls; getDayAppList and
	 * getDayAppList1 add to it, and only getRankDayAppList sets it back to zero.
	 */
	public static long flowdaySum = 0;

	public static List<UidBytesRank> getDayAppList(String year_month_day) {
		List<UidBytesSingle> ls = UidBytesDao
				.queryUidBytesOfDay(year_month_day);
		List<UidBytesRank> uidBytesList = new ArrayList<UidBytesRank>();
		// Uids already handled; several packages can share one uid, and this keeps such a uid from
		// being counted twice.
		SparseIntArray saUID = new SparseIntArray();
		PackageManager pManager = BusinessApplication.applicationContext.getPackageManager();
		List<ApplicationInfo> pInfo = pManager.getInstalledApplications(0);
		UidBytesRank u = null;
		boolean flag = false;
		for (ApplicationInfo aInfo : pInfo) {
			// A uid is marked seen only after a package requesting INTERNET was processed for it,
			// so a package without that permission does not block a later package with the same
			// uid.
			if (saUID.indexOfKey(aInfo.uid) < 0) {
				try {
					PackageInfo pkgInfo = pManager.getPackageInfo(
							aInfo.packageName, PackageManager.GET_PERMISSIONS);
					String[] ss = pkgInfo.requestedPermissions;
					if (ss != null) {
						for (String s : ss) {
							if ("android.permission.INTERNET".equals(s)) {
								flag = true;
								u = new UidBytesRank();
								u.setUid(aInfo.uid);
								u.setPackageName(aInfo.packageName);
								u.setLable(aInfo.loadLabel(pManager).toString());
								u.setIcon(aInfo.loadIcon(pManager));
								break;
							}
						}

						// Linear search of the day's records for this uid. An app with no record
						// is left out of the list, yet its uid is still marked seen. With n apps
						// and m records this costs n times m comparisons.
						if (flag) {
							for (UidBytesSingle uidBytesSingle : ls) {
								if (uidBytesSingle.getUid() == aInfo.uid) {
									u.setMxs(uidBytesSingle.getMxs());
									u.setMxsShow(uidBytesSingle.getMxsShow());
									uidBytesList.add(u);
									flowdaySum += uidBytesSingle.getMxs();
									break;
								}
							}
							saUID.put(aInfo.uid, 1);
							flag = false;
						}
					}
				} catch (Exception ep) {
					// A package that cannot be looked up is printed and skipped, and the loop goes
					// on with the next one.
					ep.printStackTrace();
				}
			} else {
				LogUtils.e("去重复", "app.uid" + aInfo.uid);
			}
		}
		return uidBytesList;
	}
	
	/**
	 * 获取下载应用包->包含未安装的
	 * @param year_month_day
	 * @return
	 */
	public static List<UidBytesRank> getDayAppList1(String year_month_day) {
		Drawable iconAndroid = BusinessApplication.applicationContext.getResources().getDrawable(
				R.drawable.ic_launcher);
		// Per-uid byte sums for the day, so each uid is looked up once instead of scanning a
		// record list.
		SparseArray<Long> selectSa = UidBytesDao
				.queryUidBytesOfDaySum(year_month_day);
		List<UidBytesRank> uidBytesList = new ArrayList<UidBytesRank>();
		SparseIntArray saUID = new SparseIntArray();
		PackageManager pManager = BusinessApplication.applicationContext.getPackageManager();
		List<ApplicationInfo> pInfo = pManager.getInstalledApplications(0);
		for (ApplicationInfo aInfo : pInfo) {
			if (saUID.indexOfKey(aInfo.uid) < 0) {
				try {
					PackageInfo pkgInfo = pManager.getPackageInfo(
							aInfo.packageName, PackageManager.GET_PERMISSIONS);
					String[] ss = pkgInfo.requestedPermissions;
					if (ss != null) {
						for (String s : ss) {
							if ("android.permission.INTERNET".equals(s)) {
								Long lU = selectSa.get(aInfo.uid);
								// Only uids at or above the limit get an entry, and apps with no
								// stored sum stay in the list with zero bytes. The uid is marked
								// seen either way.
								if (aInfo.uid >= CommConstant.StaticConstant.STATIC_APP_UID_ANDROID_LIMIT) { // 过滤系统 UID

									UidBytesRank u = new UidBytesRank();
									u.setUid(aInfo.uid);
									u.setPackageName(aInfo.packageName);
									u.setLable(aInfo.loadLabel(pManager)
											.toString());
									u.setIcon(aInfo.loadIcon(pManager));
									if (lU != null) {
										u.setMxs(lU);
										// Adds to the shared total without resetting it, so a
										// caller wanting a per-call figure must zero flowdaySum
										// first.
										flowdaySum += lU;
									} else {
										u.setMxs(0);
									}
									uidBytesList.add(u);
								}
								saUID.put(aInfo.uid, 1);
								break;
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		// Traffic of removed packages is stored under one special uid. It becomes an extra entry
		// with the launcher icon only when its sum is present and non-zero, and it is not added to
		// flowdaySum.
		Long lU = selectSa.get(CommConstant.StaticConstant.STATIC_APP_UID_UNINSTALL);
		if (lU != null && lU != 0) {
			UidBytesRank ut = new UidBytesRank();
			ut.setUid(CommConstant.StaticConstant.STATIC_APP_UID_UNINSTALL);
			ut.setLable("已卸载的应用");
			ut.setMxs(lU);
			ut.setIcon(iconAndroid);
			uidBytesList.add(ut);
		}

		return uidBytesList;
	}

}
