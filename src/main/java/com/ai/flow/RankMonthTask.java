/*
 * Produces monthly traffic views: a per-index chart for one uid and a ranked list of installed
 * apps that request INTERNET. getRankMonthAppList resets flowmontSum, then lets getMonthAppList
 * join the stored month records with PackageManager data and add matched bytes to that total.
 * Finally it formats, flags and sorts the entries.
 */
package com.ai.flow;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.ai.data.CommConstant;
import com.ai.flow.bean.ChartPoint;
import com.ai.flow.bean.UidBytesRank;
import com.ai.flow.bean.UidBytesSingle;
import com.ai.flow.utils.CmpUidBytesRank;
import com.ai.framework.business.BusinessApplication;
import com.ai.util.FlowTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RankMonthTask {

	public static List<ChartPoint> getChartThisMonthList(int uid,
			String time1, String time2) {
		SparseArray<ChartPoint> chartPointSa = UidBytesDao
				.queryUidBytesOfMonth(uid, time1, time2);
		// The point count is the difference of the two numeric strings plus one; for example, if
		// they parse to 1 and 31, the loop yields 31 points for indexes 0 to 30. Non-numeric input
		// throws NumberFormatException.
		int curMonthLastDay = Integer.parseInt(time2)
				- Integer.parseInt(time1);
		List<ChartPoint> chartPointList = new ArrayList<ChartPoint>();
		ChartPoint chartPoint;
		for (int i = 0; i < curMonthLastDay + 1; i++) {
			chartPoint = chartPointSa.get(i);
			// Indexes with no stored data get an empty ChartPoint, so the list keeps one slot per
			// index.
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

	public static List<UidBytesRank> getRankMonthAppList(String year_month) {
		// Zeroed before the list is built because getMonthAppList only adds to it.
		flowmontSum = 0;
		List<UidBytesRank> uidBytesRankList = getMonthAppList(year_month);
		for (UidBytesRank uidBytesRank : uidBytesRankList) {
			uidBytesRank.setMxsShow("" + FlowTool.flowBtoStringUnit(uidBytesRank.getMxs()));
			String pkg = uidBytesRank.getPackageName();
			int uid = uidBytesRank.getUid();
			uidBytesRank.setNetNG(true);
			uidBytesRank.setNetWifi(true);
			// The system uid, the removed-apps uid and the listed package are marked unavailable;
			// both network flags are enabled for all entries.
			if (uid==CommConstant.StaticConstant.STATIC_APP_UID_ANDROID || uid==CommConstant.StaticConstant.STATIC_APP_UID_UNINSTALL|| "qzyd.speed.nethelper".equals(pkg)) {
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
	 * Static, so the value persists between calls until getRankMonthAppList resets it.
	 */
	public static long flowmontSum = 0;// 数据流量总计

	private static List<UidBytesRank> getMonthAppList(String year_month_day) {
		List<UidBytesSingle> ls = UidBytesDao
				.queryUidBytesOfMonth(year_month_day);
		List<UidBytesRank> uidBytesList = new ArrayList<UidBytesRank>();
		SparseIntArray saUID = new SparseIntArray();
		PackageManager pManager = BusinessApplication.applicationContext
				.getPackageManager();
		List<ApplicationInfo> pInfo = pManager.getInstalledApplications(0);
		UidBytesRank u = null;
		boolean flag = false;
		for (ApplicationInfo aInfo : pInfo) {
			// Packages sharing an already handled uid are skipped so its bytes are counted once. A
			// uid is marked only after a package requesting INTERNET was processed for it.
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

						if (flag) {
							// An app without a matching month record is omitted from the result,
							// though its uid is still marked seen.
							for (UidBytesSingle uidBytesSingle : ls) {
								if (uidBytesSingle.getUid() == aInfo.uid) {
									u.setMxs(uidBytesSingle.getMxs());
									u.setMxsShow(uidBytesSingle.getMxsShow());
									uidBytesList.add(u);
									flowmontSum += uidBytesSingle.getMxs();
									break;
								}
							}
							saUID.put(aInfo.uid, 1);
							flag = false;
						}
					}
				} catch (Exception ep) {
					// A package whose lookup fails is printed and skipped.
					ep.printStackTrace();
				}
			} 
		}

		return uidBytesList;
	}
}
