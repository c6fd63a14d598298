/*
 * Shares one writable connection to the traffic database among callers and counts how many times
 * it has been opened. The connection closes only when the last open is released, so each openDB
 * must be paired with one closeDB.
 */
package com.ai.database;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.atomic.AtomicInteger;

public class DBUtil {
    private static DBUtil dbUtil = null;
    private DBHelper dbHelper;
    private SQLiteDatabase sqLiteDatabase;
    private AtomicInteger mOpenCounter = new AtomicInteger();

    private DBUtil() {
        this.dbHelper = DBHelper.getInstance();
    }

    public static DBUtil getInstance() {
        if (dbUtil == null) {
            dbUtil = new DBUtil();
        }
        return dbUtil;
    }

    public SQLiteDatabase openDB() {
        if (this.sqLiteDatabase == null || !this.sqLiteDatabase.isOpen()) {
            this.sqLiteDatabase = this.dbHelper.getWritableDatabase();
        }
        // For example, two openDB calls raise the counter to 2. The first closeDB lowers it to 1
        // and leaves the connection open; the second lowers it to 0 and closes it.
        this.mOpenCounter.incrementAndGet();
        return this.sqLiteDatabase;
    }

    public void closeDB() {
        if (this.sqLiteDatabase != null && this.sqLiteDatabase.isOpen()) {
            // Only close once the open counter drops to zero
            if (this.mOpenCounter.decrementAndGet() == 0) {
                this.sqLiteDatabase.close();
                this.sqLiteDatabase = null;
            }
        }
    }
}
