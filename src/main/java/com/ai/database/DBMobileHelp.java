/*
 * Opens the database file partybuild.db through a lazily built singleton helper and keeps one
 * cached writable connection, which queryAllMsisdn uses to read every row of zip_mobile. openDB
 * reuses the cached connection while it is open and otherwise reopens it. closeDB closes the
 * connection and clears the cache, so the next openDB starts a new one. getDbFileRoute resolves
 * the file inside the app's private databases directory, and checkDbIsExist calls copyDatabaseFile
 * only when that file is absent.
 */
package com.ai.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ai.framework.business.BusinessApplication;

import java.io.File;

public class DBMobileHelp extends SQLiteOpenHelper {
    public static final String DB_NAME = "partybuild.db";
    private static final int DB_VERSION = 1;
    private static DBMobileHelp dbUtil = null;
    private final String TAG;
    private SQLiteDatabase sqLiteDatabase;

    private DBMobileHelp(Context context) {
        super(context, DB_NAME, null, 1);
        this.sqLiteDatabase = null;
        this.TAG = getClass().getSimpleName();
    }

    public static DBMobileHelp getInstance() {
        if (dbUtil == null) {
            dbUtil = new DBMobileHelp(BusinessApplication.applicationContext);
        }
        return dbUtil;
    }

    /**
     * Returns the open cursor, or null if the query throws. The caller owns the cursor and must
     * close it, and the shared connection stays open afterwards.
     */
    public Cursor queryAllMsisdn() {
        Cursor cursor = null;
        String sql = "select * from zip_mobile";
        try {
            cursor = openDB().rawQuery(sql, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursor;
    }

    public static File getDbFileRoute() {
        // The path is built from the package name under /data/data. mkdir creates only this last
        // directory level.
        File dir = new File("/data/data/" + BusinessApplication.applicationContext.getPackageName() + "/databases");
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdir();
        }
        return new File(dir, DB_NAME);
    }

    public static void checkDbIsExist(Context context) {
        if (!getDbFileRoute().exists()) {
            copyDatabaseFile(context);
        }
    }

    private static void copyDatabaseFile(Context context) {
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        checkDbIsExist(BusinessApplication.applicationContext);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 1) {
            copyDatabaseFile(BusinessApplication.applicationContext);
        }
    }

    public SQLiteDatabase openDB() {
        if (this.sqLiteDatabase == null || !this.sqLiteDatabase.isOpen()) {
            // Uses the singleton dbUtil rather than this. The constructor is private, so the only
            // instance is the one getInstance stored there.
            this.sqLiteDatabase = dbUtil.getWritableDatabase();
        }
        return this.sqLiteDatabase;
    }

    public void closeDB() {
        // There is no open counter here, so a single close ends the shared connection for every
        // caller that holds it.
        if (this.sqLiteDatabase != null && this.sqLiteDatabase.isOpen()) {
            this.sqLiteDatabase.close();
            this.sqLiteDatabase = null;
        }
    }
}
