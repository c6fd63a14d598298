package com.ai.flow;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import com.ai.database.DBHelper;
import com.ai.database.DBUtil;
import com.ai.flow.bean.ChartPoint;
import com.ai.flow.bean.UidBytes;
import com.ai.flow.bean.UidBytesSingle;
import com.ai.framework.business.BusinessApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Reads and writes uid_bytes, one row per app (uid) and day, keyed by duid. mxs is the mobile
 * bytes received plus sent. Each method closes through DBUtil after it succeeds; on an exception
 * it prints the trace and returns what it had collected.
 */
public class UidBytesDao {

	/**
	 * Today's rows keyed by uid.
	 */
	public static SparseArray<UidBytes> queryUidBytesByDate(String date) {
		SparseArray<UidBytes> uidBytesSa = new SparseArray<UidBytes>();
		for (UidBytes uidBytes : queryUidBytes("date=?", new String[] { date })) {
			uidBytesSa.put(uidBytes.getUid(), uidBytes);
		}
		return uidBytesSa;
	}

	/**
	 * Rows of either uid whose date starts with yearMonth (yyyyMM).
	 */
	public static List<UidBytes> queryUidBytesByTwoUidAndDate(int uid1, int uid2, String yearMonth) {
		return queryUidBytes("(uid=? or uid=?) and date like ?",
				new String[] { String.valueOf(uid1), String.valueOf(uid2), yearMonth + "%" });
	}

	private static List<UidBytes> queryUidBytes(String selection, String[] selectionArgs) {
		List<UidBytes> uidBytesList = new ArrayList<UidBytes>();
		Cursor c = null;
		try {
			c = DBUtil.getInstance().openDB().query(DBHelper.TABLE_NAME_UID_BYTES, null, selection, selectionArgs, null, null, null);
			if (c != null && c.moveToFirst()) {
				do {
					UidBytes uidBytes = new UidBytes();
					uidBytes.setDuid(c.getLong(c.getColumnIndex("duid")));
					uidBytes.setUid(c.getInt(c.getColumnIndex("uid")));
					uidBytes.setPkg(c.getString(c.getColumnIndex("pkg")));
					uidBytes.setMrx(c.getLong(c.getColumnIndex("mrx")));
					uidBytes.setMtx(c.getLong(c.getColumnIndex("mtx")));
					uidBytes.setWrx(c.getLong(c.getColumnIndex("wrx")));
					uidBytes.setWtx(c.getLong(c.getColumnIndex("wtx")));
					uidBytes.setDate(c.getString(c.getColumnIndex("date")));
					uidBytesList.add(uidBytes);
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
		return uidBytesList;
	}

	/**
	 * Samples of the running apps, stamped with BusinessApplication.curDate.
	 */
	public static void insertOrUpdateUidBytesBatch(List<UidBytes> uidBytesList) {
		insertBatch(uidBytesList, true);
	}

	/**
	 * Rows moved to uid 0 for uninstalled apps; each keeps its own date.
	 */
	public static void insertOrUpdateUninstallBatch(List<UidBytes> uidBytesList) {
		insertBatch(uidBytesList, false);
	}

	private static void insertBatch(List<UidBytes> uidBytesList, boolean curDate) {
		SQLiteDatabase db = null;
		try {
			db = DBUtil.getInstance().openDB();
			db.beginTransaction();
			for (UidBytes uidBytes : uidBytesList) {
				ContentValues cv = new ContentValues();
				cv.put("duid", uidBytes.getDuid());
				cv.put("uid", uidBytes.getUid());
				cv.put("pkg", uidBytes.getPkg());
				cv.put("mrx", uidBytes.getMrx());
				cv.put("mtx", uidBytes.getMtx());
				cv.put("wrx", uidBytes.getWrx());
				cv.put("wtx", uidBytes.getWtx());
				cv.put("date", curDate ? BusinessApplication.curDate : uidBytes.getDate());
				// The duid primary key makes this a replace of that app's row for the day.
				db.insertWithOnConflict(DBHelper.TABLE_NAME_UID_BYTES, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
			}
			db.setTransactionSuccessful();
			db.endTransaction();
			DBUtil.getInstance().closeDB();
		} catch (Exception e) {
			e.printStackTrace();
			if (db != null && db.inTransaction()) {
				db.endTransaction();
				DBUtil.getInstance().closeDB();
			}
		}
	}

	public static void deleteUidBytesByUid(int uid) {
		try {
			DBUtil.getInstance().openDB().delete(DBHelper.TABLE_NAME_UID_BYTES, "uid=?", new String[] { String.valueOf(uid) });
			DBUtil.getInstance().closeDB();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * One app's bytes per day of queryMonth (yyyyMM), keyed by day of month.
	 */
	public static SparseArray<ChartPoint> queryUidBytesOfApp(int uid, String queryMonth) {
		SparseArray<ChartPoint> chartPointSa = new SparseArray<ChartPoint>();
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
		for (ChartPoint chartPoint : queryChartPoints("uid=? and date like ?",
				new String[] { String.valueOf(uid), queryMonth + "%" })) {
			try {
				cal.setTime(formatter.parse(chartPoint.getDate()));
				chartPointSa.put(cal.get(Calendar.DATE), chartPoint);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return chartPointSa;
	}

	/**
	 * One app's bytes per day from time1 to time2 (yyyyMMdd, inclusive), keyed by the offset from
	 * time1: time1 itself is 0.
	 */
	public static SparseArray<ChartPoint> queryUidBytesOfMonth(int uid, String time1, String time2) {
		SparseArray<ChartPoint> chartPointSa = new SparseArray<ChartPoint>();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
		for (ChartPoint chartPoint : queryChartPoints("uid=? and date>=? and date<=?",
				new String[] { String.valueOf(uid), time1, time2 })) {
			try {
				long diff = formatter.parse(chartPoint.getDate()).getTime() - formatter.parse(time1).getTime();
				chartPointSa.put((int) Math.round(diff / 86400000.0), chartPoint);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return chartPointSa;
	}

	private static List<ChartPoint> queryChartPoints(String selection, String[] selectionArgs) {
		List<ChartPoint> chartPointList = new ArrayList<ChartPoint>();
		String[] columns = { "sum(mrx)+sum(mtx) mxs", "date" };
		Cursor c = null;
		try {
			c = DBUtil.getInstance().openDB().query(DBHelper.TABLE_NAME_UID_BYTES, columns, selection, selectionArgs, "date", null, null);
			if (c != null && c.moveToFirst()) {
				do {
					ChartPoint chartPoint = new ChartPoint();
					chartPoint.setMxs(c.getLong(c.getColumnIndex("mxs")));
					chartPoint.setDate(c.getString(c.getColumnIndex("date")));
					chartPointList.add(chartPoint);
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
		return chartPointList;
	}

	/**
	 * Bytes of each app on one day (yyyyMMdd).
	 */
	public static List<UidBytesSingle> queryUidBytesOfDay(String date) {
		return querySingles("date=?", date);
	}

	/**
	 * Bytes of each app in one month (yyyyMM).
	 */
	public static List<UidBytesSingle> queryUidBytesOfMonth(String yearMonth) {
		return querySingles("date like ?", yearMonth + "%");
	}

	/**
	 * Bytes of each app on one day, keyed by uid.
	 */
	public static SparseArray<Long> queryUidBytesOfDaySum(String date) {
		return toSumByUid(querySingles("date=?", date));
	}

	/**
	 * Bytes of each app in one month, keyed by uid.
	 */
	public static SparseArray<Long> queryUidBytesOfMonthSum(String yearMonth) {
		return toSumByUid(querySingles("date like ?", yearMonth + "%"));
	}

	private static SparseArray<Long> toSumByUid(List<UidBytesSingle> singles) {
		SparseArray<Long> sumSa = new SparseArray<Long>();
		for (UidBytesSingle single : singles) {
			sumSa.put(single.getUid(), single.getMxs());
		}
		return sumSa;
	}

	/**
	 * Sums the matching rows of each uid.
	 */
	private static List<UidBytesSingle> querySingles(String selection, String date) {
		List<UidBytesSingle> singles = new ArrayList<UidBytesSingle>();
		String[] columns = { "uid", "sum(mrx)+sum(mtx) mxs" };
		Cursor c = null;
		try {
			c = DBUtil.getInstance().openDB().query(DBHelper.TABLE_NAME_UID_BYTES, columns, selection, new String[] { date }, "uid", null, null);
			if (c != null && c.moveToFirst()) {
				do {
					UidBytesSingle single = new UidBytesSingle();
					single.setUid(c.getInt(c.getColumnIndex("uid")));
					single.setMxs(c.getLong(c.getColumnIndex("mxs")));
					singles.add(single);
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
		return singles;
	}
}
