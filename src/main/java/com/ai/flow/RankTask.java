/*
 * Builds this month's views from stored data: a daily chart for the device, the total over that
 * chart, and a ranking of installed apps that request INTERNET. getRankList gets its entries from
 * getNetApps, which joins PackageManager data with per-uid sums for the current month; it then
 * formats, flags and sorts them. Unlike the day and month tasks, no running total is kept here.
 */
package com.ai.flow;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.ai.data.CommConstant;
import com.ai.flow.bean.ChartPoint;
import com.ai.flow.bean.UidBytesRank;
import com.ai.flow.utils.CmpUidBytesRank;
import com.ai.framework.business.BusinessApplication;
import com.ai.partybuild.R;
import com.ai.util.DateTool;
import com.ai.util.FlowTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 只显示上网的应用
 */
public class RankTask {
	
	public static List<ChartPoint> getChartList(){
		// Current month key in the yyyyMM pattern used to query the day records.
		String year_month= DateTool.getTimeByformatOfNow("yyyyMM");
		SparseArray<ChartPoint> chartPointSa = DayBytesDao
				.queryDayBytesOfMonth(year_month);
		int curMonthLastDay = DateTool.getCurrentMonthLastDay();
		List<ChartPoint> chartPointList = new ArrayList<ChartPoint>();
		ChartPoint chartPoint;
		// Days run from 1 to the month's last day, so a 30-day month yields 30 points and list
		// index 0 holds day 1. Days with no record become empty ChartPoints.
		for (int i = 1; i < curMonthLastDay + 1; i++) {
			chartPoint = chartPointSa.get(i);
			if (chartPoint == null) {
				chartPointList.add(new ChartPoint());
			} else {
				chartPoint.setMxsShow(FlowTool.BToShowString(chartPoint
						.getMxs()));
				chartPointList.add(chartPoint);
			}
		}
		return chartPointList;
	}
	
	/**
	 * Adds getMxs of every point; an empty list gives 0.
	 */
	public static long getSumOfChartListMx(List<ChartPoint> chartPointList) {
		long mxs = 0;
		for (ChartPoint chartPoint : chartPointList) {
			mxs += chartPoint.getMxs();
		}
		return mxs;
	}
	public static List<UidBytesRank> getRankList() {
		List<UidBytesRank> uidBytesRankList = getNetApps();
		// Each entry gets the "共"-prefixed byte text and both network flags on. It is marked
		// unavailable only for the system uid, the removed-apps uid or the listed package, and the
		// list is then sorted with CmpUidBytesRank.
		for (UidBytesRank uidBytesRank : uidBytesRankList) {
			uidBytesRank.setMxsShow("共"+FlowTool.BToShowString(uidBytesRank.getMxs()));
			String pkg = uidBytesRank.getPackageName();
			int uid = uidBytesRank.getUid();
			uidBytesRank.setNetNG(true);
			uidBytesRank.setNetWifi(true);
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

	
	private static List<UidBytesRank> getNetApps() {
		Drawable icon_android = BusinessApplication.applicationContext.getResources()
				.getDrawable(R.drawable.ic_launcher);
		// Per-uid sums for the current month, looked up once per uid below.
		SparseArray<Long> uidBytesSumSa = UidBytesDao
				.queryUidBytesOfMonthSum(DateTool
						.getTimeByformatOfNow("yyyyMM"));
		List<UidBytesRank> uidBytesList = new ArrayList<UidBytesRank>();
		SparseIntArray saUID = new SparseIntArray();
		PackageManager pManager = BusinessApplication.applicationContext.getPackageManager();
		List<ApplicationInfo> pInfo = pManager.getInstalledApplications(0);
		for (ApplicationInfo aInfo : pInfo) {
			// Packages sharing an already handled uid are skipped. The uid is marked after the
			// first package requesting INTERNET, whether or not it passed the limit check.
			if (saUID.indexOfKey(aInfo.uid) < 0) {
				try {
					PackageInfo pkgInfo = pManager.getPackageInfo(
							aInfo.packageName, PackageManager.GET_PERMISSIONS);
					String[] ss = pkgInfo.requestedPermissions;
					if (ss != null) {
						for (String s : ss) {
							if ("android.permission.INTERNET".equals(s)) {
								Long uidBytesSum = uidBytesSumSa
										.get(aInfo.uid);
								if (aInfo.uid >= CommConstant.StaticConstant.STATIC_APP_UID_ANDROID_LIMIT) { // 过滤该UID 系统

									UidBytesRank uidBytesRank = new UidBytesRank();
									uidBytesRank.setUid(aInfo.uid);
									uidBytesRank.setPackageName(aInfo.packageName);
									uidBytesRank.setLable(aInfo.loadLabel(
											pManager).toString());
									uidBytesRank.setIcon(aInfo.loadIcon(pManager));
									// Apps with no stored sum still appear, with zero bytes.
									if (uidBytesSum != null) {
										uidBytesRank.setMxs(uidBytesSum);
									} else {
										uidBytesRank.setMxs(0);
									}
									uidBytesList.add(uidBytesRank);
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

		// Bytes of removed packages sit under one special uid and are listed as a single entry
		// with the launcher icon when present and non-zero.
		Long lU = uidBytesSumSa.get(CommConstant.StaticConstant.STATIC_APP_UID_UNINSTALL);
		if (lU != null && lU != 0) {
			UidBytesRank ut = new UidBytesRank();
			ut.setUid(CommConstant.StaticConstant.STATIC_APP_UID_UNINSTALL);
			ut.setLable("已卸载的应用");
			ut.setMxs(lU);
			ut.setIcon(icon_android);
			uidBytesList.add(ut);
		}
		return uidBytesList;
	}
}
