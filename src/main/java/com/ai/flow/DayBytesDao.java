/*
 * Reads and writes per-day mobile traffic totals in the day_bytes table through the DBUtil
 * singleton, opening the database, running one statement and closing it again. Exceptions are
 * printed and swallowed, so on failure callers see an empty map, null or no change. Rows are keyed
 * by a yyyyMMdd date string, and writes always stamp BusinessApplication.curDate.
 */
package com.ai.flow;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ai.database.DBUtil;
import com.ai.flow.bean.ChartPoint;
import com.ai.flow.bean.DayBytes;
import com.ai.framework.business.BusinessApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DayBytesDao {

	public static SparseArray<ChartPoint> queryDayBytesOfMonth(String date) {
		SparseArray<ChartPoint> chartPointSa = new SparseArray<ChartPoint>();
		if (TextUtils.isEmpty(date)) {
			return chartPointSa;
		}
		// 按日期汇总以date开头的每天流量，以当月的日为键
		String selection = "date like ?";
		String[] selectionArgs = { date + "%" };
		// Grouping by date makes mxs one day's received plus sent bytes; rows with mrx 300 and mtx
		// 200 give mxs 500.
		String[] columns = { "sum(mrx)+sum(mtx) mxs", "date" };
		Cursor c = null;
		try {
			c = DBUtil.getInstance().openDB().query("day_bytes", columns, selection, selectionArgs, "date", null, null);
			if (c != null && c.moveToFirst()) {
				int iMxs = c.getColumnIndex("mxs");
				int iDate = c.getColumnIndex("date");
				SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
				Calendar cal = Calendar.getInstance();
				do {
					ChartPoint chartPoint = new ChartPoint();
					chartPoint.setMxs(c.getLong(iMxs));
					chartPoint.setDate(c.getString(iDate));
					cal.setTime(formatter.parse(chartPoint.getDate()));
					// The key is the day of the month, so a date string ending in 07 is stored
					// under key 7.
					chartPointSa.put(cal.get(Calendar.DATE), chartPoint);
				} while (c.moveToNext());
			}
			DBUtil.getInstance().closeDB();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return chartPointSa;
	}

	public static DayBytes queryDayBytes(String date) {
		DayBytes dayBytes = null;
		if (TextUtils.isEmpty(date)) {
			return dayBytes;
		}
		String selection = "date=?";
		String[] selectionArgs = { date };
		Cursor c = null;
		try {
			c = DBUtil.getInstance().openDB().query("day_bytes", null, selection, selectionArgs, null, null, null);
			// Only the first matching row is read; null is returned when no row has that date.
			if (c != null && c.moveToFirst()) {
				dayBytes = new DayBytes();
				int iMrx = c.getColumnIndex("mrx");
				int iMtx = c.getColumnIndex("mtx");
				dayBytes.setMrx(c.getLong(iMrx));
				dayBytes.setMtx(c.getLong(iMtx));
			}
			DBUtil.getInstance().closeDB();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return dayBytes;
	}

	public static void insertOrUpdateDayBytes(DayBytes dayBytes) {
		try {
			ContentValues cv = new ContentValues();
			cv.put("mrx", dayBytes.getMrx());
			cv.put("mtx", dayBytes.getMtx());
			cv.put("date", BusinessApplication.curDate);
			// CONFLICT_REPLACE makes a row that clashes with an existing one on a unique key
			// replace it instead of failing. The date comes from curDate, not from the argument,
			// so initAppStaticVar must have set it first.
			DBUtil.getInstance().openDB().insertWithOnConflict("day_bytes", null, cv,
					SQLiteDatabase.CONFLICT_REPLACE);
			DBUtil.getInstance().closeDB();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void clearDayBytes() {
		try {
			// A null where-clause deletes every row in the table.
			DBUtil.getInstance().openDB().delete("day_bytes", null, null);
			DBUtil.getInstance().closeDB();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
