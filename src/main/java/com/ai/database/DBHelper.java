/*
 * Creates and opens the SQLite file partybuild_traffic.db through one shared helper built from the
 * application context. SQLiteOpenHelper calls onCreate only when it first creates the file, and
 * onCreate creates the three tables. day_bytes holds one row per date string. uid_bytes and
 * lock_bytes are keyed by duid and keep uid and date as ordinary columns, so one uid can have many
 * rows on the same date.
 */
package com.ai.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ai.framework.business.BusinessApplication;

public class DBHelper extends SQLiteOpenHelper {
    public static final String TABLE_NAME_DAY_BYTES = "day_bytes";
    public static final String TABLE_NAME_LOCK_BYTES = "lock_bytes";
    public static final String TABLE_NAME_UID_BYTES = "uid_bytes";
    private static final int DB_VERSION = 1;
    private static final String DB_NAME = "partybuild_traffic.db";
    private static DBHelper dbHelper = null;
    private final String TABLE_CREATE_DAY_BYTES = "create table if not exists day_bytes(id integer default 0,mrx BIGINT,mtx BIGINT,wrx BIGINT,wtx BIGINT,date char(10) primary key)";
    private final String TABLE_CREATE_UID_BYTES = "create table if not exists uid_bytes(duid BIGINT primary key,uid integer,pkg char(100),mrx BIGINT,mtx BIGINT,wrx BIGINT,wtx BIGINT,date char(10))";
    private final String TABLE_CREATE_LOCK_BYTES = "create table if not exists lock_bytes(duid BIGINT primary key,uid integer,mrx BIGINT,mtx BIGINT,date char(10))";

    private DBHelper(Context context) {
        super(context, DB_NAME, null, 1);
    }

    /**
     * Synchronized so that concurrent first calls build only one helper.
     * BusinessApplication.applicationContext must already be set when this first runs.
     */
    public static synchronized DBHelper getInstance() {
        if (dbHelper == null) {
            dbHelper = new DBHelper(BusinessApplication.applicationContext);
        }
        return dbHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every statement uses "if not exists", so running it against a file that already has the
        // table leaves that table unchanged.
        db.execSQL("create table if not exists day_bytes(id integer default 0,mrx BIGINT,mtx BIGINT,wrx BIGINT,wtx BIGINT,date char(10) primary key)");
        db.execSQL("create table if not exists uid_bytes(duid BIGINT primary key,uid integer,pkg char(100),mrx BIGINT,mtx BIGINT,wrx BIGINT,wtx BIGINT,date char(10))");
        db.execSQL("create table if not exists lock_bytes(duid BIGINT primary key,uid integer,mrx BIGINT,mtx BIGINT,date char(10))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
