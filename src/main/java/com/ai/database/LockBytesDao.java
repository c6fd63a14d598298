/*
 * Reads and writes per-uid byte counts in the lock_bytes table and turns grouped SQL results into
 * SparseArray or List values for charts and rankings. Each method gets the shared connection from
 * DBUtil.openDB and calls closeDB once its statement has run. On an exception each method prints
 * the stack trace and returns what it had gathered by then, which is often an empty container.
 * Dates are stored as yyyyMMdd text, so month filters match a yyyyMM prefix with LIKE and day
 * filters use equality. Writes stamp rows with BusinessApplication.curDate, and a row with an
 * existing duid replaces the stored one.
 */
package com.ai.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ai.flow.bean.ChartPoint;
import com.ai.flow.bean.LockBytes;
import com.ai.flow.bean.LockBytesDetail;
import com.ai.flow.bean.LockBytesRank;
import com.ai.flow.bean.UidBytes;
import com.ai.flow.bean.UidBytesRank;
import com.ai.framework.business.BusinessApplication;
import com.ai.util.DateTool;
import com.ai.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class LockBytesDao {
    /**
     * Totals lock_bytes traffic per month for the months DateTool.sumMonth(0) through
     * sumMonth(-(countMonth - 1)), keyed by the six-character month prefix parsed as an int.
     * Months with no rows get no entry, so callers must treat a missing key as zero. countMonth
     * must be at least 1, otherwise the clause is left unterminated, the query throws and an empty
     * array is returned.
     */
    public static SparseArray<ChartPoint> queryLockscreenMonthBytesOfMonth(int countMonth) {
        Cursor cursor = null;
        SparseArray<ChartPoint> chartPointSa = new SparseArray<>();
        StringBuilder sb = new StringBuilder();
        sb.append("date like '");
        // The month strings are appended directly into the SQL text. For countMonth = 2 the result
        // is date like 'A%' or date like 'B%', where A comes from sumMonth(0) and B from
        // sumMonth(-1); no separator follows the last term.
        for (int i = 0; i < countMonth; i++) {
            sb.append(DateTool.sumMonth(-i));
            sb.append("%'");
            if (i != countMonth - 1) {
                sb.append(" or date like '");
            }
        }
        String selection = sb.toString();
        // substr(date,1,6) cuts a yyyyMMdd date down to its yyyyMM part, and grouping on it adds
        // mrx and mtx across all uids and days of each month. Rows with mrx 10, mtx 5 and mrx 2,
        // mtx 3 in one month give mxs 20.
        String[] columns = {"substr(date,1,6) datem", "sum(mrx) + sum(mtx) mxs"};
        try {
            cursor = DBUtil.getInstance().openDB().query(DBHelper.TABLE_NAME_LOCK_BYTES, columns, selection, null, "substr(date,1,6)", null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int mxsIndex = cursor.getColumnIndex("mxs");
                int dateIndex = cursor.getColumnIndex("datem");
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMM", Locale.CHINA);
                Calendar calendar = Calendar.getInstance();
                while (true) {
                    ChartPoint chartPoint = new ChartPoint();
                    chartPoint.setMxs(cursor.getLong(mxsIndex));
                    chartPoint.setDate(cursor.getString(dateIndex));
                    calendar.setTime(formatter.parse(chartPoint.getDate()));
                    // keyed by the yyyyMM value
                    chartPointSa.put(Integer.parseInt(chartPoint.getDate()), chartPoint);
                    // The loop body runs at least once because moveToFirst already succeeded, and
                    // it stops after the last row.
                    if (!cursor.moveToNext()) {
                        break;
                    }
                }
            }
            DBUtil.getInstance().closeDB();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed in finally, so it is released even when a date fails to parse.
            if (cursor != null) {
                cursor.close();
            }
        }
        return chartPointSa;
    }

    /**
     * Totals lock_bytes traffic per day within the yyyyMM prefix, summed over every uid and keyed
     * by day of month from 1 to 31. A null or empty yearMonth returns an empty array without
     * touching the database.
     */
    public static SparseArray<ChartPoint> queryLockscreenDayBytesOfMonth(String yearMonth) {
        if (TextUtils.isEmpty(yearMonth)) {
            return new SparseArray<>();
        }
        Cursor cursor = null;
        SparseArray<ChartPoint> chartPointSa = new SparseArray<>();
        String selection = "date like ?";
        // The trailing % makes the bound argument a prefix match, so every yyyyMMdd date in that
        // month qualifies.
        String[] selectionArgs = {yearMonth + "%"};
        String[] columns = {"sum(mrx) + sum(mtx) mxs", "date"};
        try {
            cursor = DBUtil.getInstance().openDB().query(DBHelper.TABLE_NAME_LOCK_BYTES, columns, selection, selectionArgs, "date", null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int mxsIndex = cursor.getColumnIndex("mxs");
                int dateIndex = cursor.getColumnIndex("date");
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
                Calendar calendar = Calendar.getInstance();
                while (true) {
                    ChartPoint chartPoint = new ChartPoint();
                    chartPoint.setMxs(cursor.getLong(mxsIndex));
                    chartPoint.setDate(cursor.getString(dateIndex));
                    // A stored date that is not in yyyyMMdd form makes parse throw, which ends the
                    // loop; points read before it are still returned.
                    calendar.setTime(formatter.parse(chartPoint.getDate()));
                    // A date ending in 05 goes under key 5. Grouping by date gives each day one
                    // row, so no key is written twice.
                    chartPointSa.put(calendar.get(Calendar.DAY_OF_MONTH), chartPoint);
                    if (!cursor.moveToNext()) {
                        break;
                    }
                }
            }
            DBUtil.getInstance().closeDB();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return chartPointSa;
    }

    /**
     * Computes the same per-day totals as queryLockscreenDayBytesOfMonth for one uid only. date is
     * treated as a prefix, so passing yyyyMM covers the whole month, and an empty date matches
     * every row of that uid.
     */
    public static SparseArray<ChartPoint> getAppLockscreenChartList(int uid, String date) {
        SparseArray<ChartPoint> lockBytesDetailList = new SparseArray<>();
        // Grouped by date. If several rows share this uid and date, mxs is the sum of all of them.
        String[] columns = {"sum(mrx)+sum(mtx) mxs", "date"};
        // uid is an int, so concatenating it adds only digits to the clause; date is passed as a
        // bound argument.
        String selection = "uid=" + uid + " and date like ?";
        String[] selectionArgs = {date + "%"};
        Cursor cursor = null;
        try {
            cursor = DBUtil.getInstance().openDB().query(DBHelper.TABLE_NAME_LOCK_BYTES, columns, selection, selectionArgs, "date", null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int mxsIndex = cursor.getColumnIndex("mxs");
                int dateIndex = cursor.getColumnIndex("date");
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
                Calendar calendar = Calendar.getInstance();
                while (true) {
                    ChartPoint chartPoint = new ChartPoint();
                    chartPoint.setMxs(cursor.getLong(mxsIndex));
                    chartPoint.setDate(cursor.getString(dateIndex));
                    calendar.setTime(formatter.parse(chartPoint.getDate()));
                    // Keyed by day of month, as in the all-uid variant, so a chart can look up
                    // each day directly.
                    lockBytesDetailList.put(calendar.get(Calendar.DAY_OF_MONTH), chartPoint);
                    if (!cursor.moveToNext()) {
                        break;
                    }
                }
            }
            DBUtil.getInstance().closeDB();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return lockBytesDetailList;
    }

    /**
     * Returns each raw lock_bytes row of one uid in the month without summing, one LockBytesDetail
     * per row, so a day with several duids for that uid yields several entries. No order is
     * requested, so the list order is whatever SQLite returns.
     */
    public static List<LockBytesDetail> queryLockBytesOfMonthSingleApp(int uid, String yearMonth) {
        List<LockBytesDetail> lockBytesDetailList = new ArrayList<>();
        String selection = "uid=" + uid + " and date like ?";
        String[] selectionArgs = {yearMonth + "%"};
        Cursor cursor = null;
        try {
            // Passing null for columns selects every column, so the indexes are looked up by name.
            cursor = DBUtil.getInstance().openDB().query(DBHelper.TABLE_NAME_LOCK_BYTES, null, selection, selectionArgs, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int mrxIndex = cursor.getColumnIndex("mrx");
                int mtxIndex = cursor.getColumnIndex("mtx");
                int dateIndex = cursor.getColumnIndex("date");
                do {
                    LockBytesDetail lockBytesDetail = new LockBytesDetail();
                    lockBytesDetail.setMrx(cursor.getLong(mrxIndex));
                    lockBytesDetail.setMtx(cursor.getLong(mtxIndex));
                    lockBytesDetail.setDate(cursor.getString(dateIndex));
                    lockBytesDetailList.add(lockBytesDetail);
                } while (cursor.moveToNext());
            }
            DBUtil.getInstance().closeDB();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return lockBytesDetailList;
    }

    /**
     * Totals mrx plus mtx per uid for one exact day, keyed by uid. The filter uses equality, so
     * yearMonthDay must be the full stored date string; a month prefix matches nothing.
     */
    public static SparseArray<UidBytesRank> queryLockBytesOfDaySum(String yearMonthDay) {
        if (TextUtils.isEmpty(yearMonthDay)) {
            return new SparseArray<>();
        }
        Cursor cursor = null;
        SparseArray<UidBytesRank> lockBytesSumSa = new SparseArray<>();
        String[] columns = {"uid", "sum(mrx)+sum(mtx) mxs"};
        String selection = "date=?";
        String[] selectionArgs = {yearMonthDay};
        try {
            cursor = DBUtil.getInstance().openDB().query(DBHelper.TABLE_NAME_LOCK_BYTES, columns, selection, selectionArgs, "uid", null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int uidIndex = cursor.getColumnIndex("uid");
                int mxsIndex = cursor.getColumnIndex("mxs");
                do {
                    int uid = cursor.getInt(uidIndex);
                    UidBytesRank uidBytesRank = new UidBytesRank();
                    uidBytesRank.setUid(uid);
                    uidBytesRank.setMxs(cursor.getLong(mxsIndex));
                    // GROUP BY uid returns one row per uid, so no entry overwrites another.
                    lockBytesSumSa.put(uid, uidBytesRank);
                } while (cursor.moveToNext());
            }
            DBUtil.getInstance().closeDB();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return lockBytesSumSa;
    }

    /**
     * Runs the same per-uid monthly totals query as queryLockBytesOfMonthSum, but fills
     * UidBytesRank values and logs the uids it found.
     */
    public static SparseArray<UidBytesRank> queryLockBytesOfMonthSum1(String yearMonth) {
        if (TextUtils.isEmpty(yearMonth)) {
            return new SparseArray<>();
        }
        Cursor cursor = null;
        SparseArray<UidBytesRank> lockBytesSumSa = new SparseArray<>();
        String[] columns = {"uid", "sum(mrx)+sum(mtx) mxs"};
        String selection = "date like ?";
        String[] selectionArgs = {yearMonth + "%"};
        String uidList = "";
        try {
            cursor = DBUtil.getInstance().openDB().query(DBHelper.TABLE_NAME_LOCK_BYTES, columns, selection, selectionArgs, "uid", null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int uidIndex = cursor.getColumnIndex("uid");
                int mxsIndex = cursor.getColumnIndex("mxs");
                do {
                    int uid = cursor.getInt(uidIndex);
                    UidBytesRank uidBytesRank = new UidBytesRank();
                    uidBytesRank.setUid(uid);
                    uidBytesRank.setMxs(cursor.getLong(mxsIndex));
                    // Builds a colon-terminated list for the log; for example, uids 1000 and 10023
                    // give 1000:10023:.
                    uidList = uidList + uid + ":";
                    lockBytesSumSa.put(uid, uidBytesRank);
                } while (cursor.moveToNext());
            }
            // Logged at error level whether or not any rows matched, so an empty month logs an
            // empty string.
            LogUtils.e("UID", uidList);
            DBUtil.getInstance().closeDB();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return lockBytesSumSa;
    }

    /**
     * Totals mrx plus mtx per uid over every day of the yyyyMM prefix, keyed by uid, as
     * LockBytesRank values.
     */
    public static SparseArray<LockBytesRank> queryLockBytesOfMonthSum(String yearMonth) {
        if (TextUtils.isEmpty(yearMonth)) {
            return new SparseArray<>();
        }
        Cursor cursor = null;
        SparseArray<LockBytesRank> lockBytesSumSa = new SparseArray<>();
        String[] columns = {"uid", "sum(mrx)+sum(mtx) mxs"};
        String selection = "date like ?";
        String[] selectionArgs = {yearMonth + "%"};
        try {
            cursor = DBUtil.getInstance().openDB().query(DBHelper.TABLE_NAME_LOCK_BYTES, columns, selection, selectionArgs, "uid", null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int uidIndex = cursor.getColumnIndex("uid");
                int mxsIndex = cursor.getColumnIndex("mxs");
                do {
                    int uid = cursor.getInt(uidIndex);
                    LockBytesRank lockBytesRank = new LockBytesRank();
                    lockBytesRank.setUid(uid);
                    lockBytesRank.setMxs(cursor.getLong(mxsIndex));
                    lockBytesSumSa.put(uid, lockBytesRank);
                } while (cursor.moveToNext());
            }
            DBUtil.getInstance().closeDB();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return lockBytesSumSa;
    }

    /**
     * Reads the raw mrx and mtx of each uid on one exact date, keyed by uid. Rows are not summed,
     * so if several duids on that date share a uid, put keeps only the last row read.
     */
    public static SparseArray<LockBytes> queryLockBytesByDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return new SparseArray<>();
        }
        Cursor cursor = null;
        SparseArray<LockBytes> lockBytesSa = new SparseArray<>();
        String selection = "date=?";
        String[] selectionArgs = {date};
        try {
            cursor = DBUtil.getInstance().openDB().query(DBHelper.TABLE_NAME_LOCK_BYTES, null, selection, selectionArgs, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int uidIndex = cursor.getColumnIndex("uid");
                int mrxIndex = cursor.getColumnIndex("mrx");
                int mtxIndex = cursor.getColumnIndex("mtx");
                do {
                    int uid = cursor.getInt(uidIndex);
                    LockBytes lockBytes = new LockBytes();
                    lockBytes.setUid(uid);
                    lockBytes.setMrx(cursor.getLong(mrxIndex));
                    lockBytes.setMtx(cursor.getLong(mtxIndex));
                    lockBytesSa.put(uid, lockBytes);
                } while (cursor.moveToNext());
            }
            DBUtil.getInstance().closeDB();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return lockBytesSa;
    }

    /**
     * Deletes from lock_bytes. Builds "uid=a or uid=b". An empty array deletes nothing.
     */
    public static void deleteLockBytesByUid(int[] uids) {
        if (uids.length == 0) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // The ints are appended directly into the clause, so delete is called with no selection
        // arguments. The clause has no date term, so matching rows on every date are removed.
        for (int i = 0; i < uids.length; i++) {
            if (i > 0) {
                sb.append(" or ");
            }
            sb.append("uid=" + uids[i]);
        }
        try {
            DBUtil.getInstance().openDB().delete(DBHelper.TABLE_NAME_LOCK_BYTES, sb.toString(), null);
            DBUtil.getInstance().closeDB();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes one lock_bytes row per UidBytes in a single transaction. duid, uid and the lock
     * counters come from each entry, and the date comes from BusinessApplication.curDate rather
     * than from the entry. Because duid is the primary key, CONFLICT_REPLACE makes an entry with
     * an existing duid replace that row, so a repeated call with larger counters overwrites the
     * row instead of adding a new one.
     */
    public static void insertOrUpdateLockBytesBatch(List<UidBytes> uidBytesOpList) {
        try {
            SQLiteDatabase db = DBUtil.getInstance().openDB();
            db.beginTransaction();
            try {
            Iterator<UidBytes> it = uidBytesOpList.iterator();
            while (it.hasNext()) {
                UidBytes uidBytes = it.next();
                ContentValues contentValues = new ContentValues();
                contentValues.put("duid", Long.valueOf(uidBytes.getDuid()));
                contentValues.put("uid", Integer.valueOf(uidBytes.getUid()));
                contentValues.put("mrx", Long.valueOf(uidBytes.getLockMrx()));
                contentValues.put("mtx", Long.valueOf(uidBytes.getLockMtx()));
                contentValues.put("date", BusinessApplication.curDate);
                db.insertWithOnConflict(DBHelper.TABLE_NAME_LOCK_BYTES, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            }
            // Reached only after every insert has succeeded. If any insert throws, this line is
            // skipped and endTransaction rolls back the whole batch.
            db.setTransactionSuccessful();
            } finally {
                // Placed in finally so the transaction is ended and the DBUtil open is released
                // even when an insert or the iteration throws. An empty list commits an empty
                // transaction.
                db.endTransaction();
                DBUtil.getInstance().closeDB();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearLockBytes() {
        try {
            // A null where clause makes delete remove every row of lock_bytes.
            DBUtil.getInstance().openDB().delete(DBHelper.TABLE_NAME_LOCK_BYTES, null, null);
            DBUtil.getInstance().closeDB();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
