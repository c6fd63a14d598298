/*
 * Turns per-day or per-month traffic maps from UidBytesDao and LockBytesDao into ordered
 * ChartPoint lists for charts. Each method fills mxsShow with a readable size through FlowTool and
 * adds each mxs to the static sumFlow, which is reset at the start of every call. Day lists walk
 * from day 1 up to a display length. The app list skips days with no data, while the lock-screen
 * lists insert empty points for them.
 */
package com.ai.flow;

import android.util.SparseArray;

import com.ai.database.LockBytesDao;
import com.ai.flow.bean.ChartPoint;
import com.ai.util.DateTool;
import com.ai.util.DateUtil;
import com.ai.util.FlowTool;

import java.util.ArrayList;
import java.util.List;

public class RankAppTask {

	/**
	 * All four methods share this field, so reading it gives the total of whichever list was built
	 * last.
	 */
	public static long sumFlow;//每次查询的时候都会清0

	/**
	 * 获取app在queryMonth的流量值.
	 *
	 * @return List<ChartPoint> chartList
	 *
	 */
	public static List<ChartPoint> getAppChartList(int uid, String queryMonth) {
		sumFlow=0;
		SparseArray<ChartPoint> chartPointSa = UidBytesDao.queryUidBytesOfApp(uid, queryMonth);
		int displayLength; // 应该显示的长度,不是补0
		// 算出查询月的日期数目
		if (queryMonth.equals(DateTool.getTimeByformatOfNow("yyyyMM"))) {
			displayLength = DateTool.getNowDay();
		} else {
			if (queryMonth.length() >= 6) {
				int displayYear = Integer.parseInt(queryMonth.substring(0, 4));
				int displayMonth = Integer.parseInt(queryMonth.substring(4, 6));
				displayLength = DateUtil.getDayNumber(displayYear, displayMonth);
			} else {
				displayLength = DateTool.getNowDay();
			}
		}
		ChartPoint chartPoint;
		List<ChartPoint> chartPointList = new ArrayList<ChartPoint>();
		// Days with no data are skipped, so the list can be shorter than displayLength, and a
		// point's position need not match its day number.
		for (int i = 1; (i < (displayLength + 1)); i++) {
			chartPoint = chartPointSa.get(i);
			if (chartPoint != null) {
				sumFlow += chartPoint.getMxs();
				chartPoint.setMxsShow(FlowTool.BToShowString(chartPoint.getMxs()));
				chartPointList.add(chartPoint);
			} 
		}
		return chartPointList;
	}

	/**
	 * 获取某个app到今天为止每天的锁屏流量。
	 */
	public static List<ChartPoint> getAppLockscreenChartList(int uid, String queryMonth) {
		sumFlow=0;
		SparseArray<ChartPoint> chartPointSa = LockBytesDao.getAppLockscreenChartList(uid, queryMonth);
		int displayLength; // 应该显示的长度,不是补0
		// 算出查询月的日期数目
		displayLength = DateTool.getNowDay();		
		ChartPoint chartPoint;
		List<ChartPoint> chartPointList = new ArrayList<ChartPoint>();
		for (int i = 1; (i < (displayLength + 1)); i++) {
			chartPoint = chartPointSa.get(i);
			if (chartPoint == null) {
				chartPointList.add(new ChartPoint());
			} else {
				sumFlow += chartPoint.getMxs();
				chartPoint.setMxsShow(FlowTool.BToShowString(chartPoint.getMxs()));
				chartPointList.add(chartPoint);
			}
		}
		return chartPointList;
	}

	/**
	 * 获取这个月所有app总的 锁屏流量
	 * 
	 * @return chartList
	 *
	 */
	public static List<ChartPoint> getLockscreenThisMonthList() {
		sumFlow=0;
		SparseArray<ChartPoint> chartPointSa = LockBytesDao.queryLockscreenDayBytesOfMonth((DateTool.getTimeByformatOfNow("yyyyMM")));
		int displayLength; // 应该显示的长度,不是补0
		// 算出查询月的日期数目
		displayLength = DateTool.getNowDay();
		ChartPoint chartPoint;
		List<ChartPoint> chartPointList = new ArrayList<ChartPoint>();
		for (int i = 1; (i < (displayLength + 1)); i++) {
			chartPoint = chartPointSa.get(i);
			if (chartPoint == null) {
				chartPointList.add(new ChartPoint());
			} else {
				sumFlow += chartPoint.getMxs();
				chartPoint.setMxsShow(FlowTool.BToShowString(chartPoint.getMxs()));
				chartPointList.add(chartPoint);
			}
		}
		return chartPointList;

	}
	
	
	/**
	 * 获取以当前月为结束最近几个月的    锁屏的流量结果集合
	 * 
	 * @param monthNum
	 *            需要查询的月流量的个数
	 * @param endMonth
	 *            未使用
	 * @return List<ChartPoint> chartList
	 * 
	 */
	public static List<ChartPoint> getLockscreenMonthList(int monthNum, String endMonth) {
		sumFlow=0;
		SparseArray<ChartPoint> chartPointSa = LockBytesDao.queryLockscreenMonthBytesOfMonth(monthNum);
		int displayLength = monthNum; // 应该显示的长度,不是补0

		ChartPoint chartPoint;
		List<ChartPoint> chartPointList = new ArrayList<ChartPoint>();
		for (int i = 0; (i < displayLength); i++) {
			// The offset i - displayLength + 1 runs from -(monthNum - 1) up to 0; with monthNum 3
			// it gives -2, -1 and 0, oldest first, ending at the current month.
			String monthStr = DateTool.sumMonth(i - displayLength + 1);
			int monthInt = Integer.parseInt(monthStr);
			chartPoint = chartPointSa.get(monthInt);
			if (chartPoint == null) {
				chartPoint = new ChartPoint();
				// Empty months keep their month key as their date, so the chart can still label
				// them.
				chartPoint.setDate("" + monthInt);
				chartPointList.add(chartPoint);
			} else {
				sumFlow += chartPoint.getMxs();
				chartPoint.setMxsShow(FlowTool.BToShowString(chartPoint.getMxs()));
				chartPointList.add(chartPoint);
			}
		}
		return chartPointList;

	}

}
