/*
 * Keeps one shared SQLiteDatabase behind a process-wide instance, and each getter call must be
 * paired with one closeDatabase because both getters raise the same counter.
 */
package com.ai.dbutil;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库连接管理：同一个数据库连接按打开次数计数，最后一次 closeDatabase 时才真正关闭，
 * 所以查询中嵌套的查询（如统计下级个数）不会关掉外层正在读的游标。
 */
public class DatabaseManager {

	private static DatabaseManager instance;

	private SQLiteOpenHelper mDatabaseHelper;

	private SQLiteDatabase mDatabase;

	private int mOpenCounter;

	public static synchronized DatabaseManager getInstance(SQLiteOpenHelper helper) {
		if (instance == null) {
			instance = new DatabaseManager();
			// Later calls return this instance and ignore their helper argument.
			instance.mDatabaseHelper = helper;
		}
		return instance;
	}

	public synchronized SQLiteDatabase getReadableDatabase() {
		// Only the first open of a round asks the helper, so a getWritableDatabase after a
		// getReadableDatabase returns the connection already opened.
		if (mOpenCounter++ == 0) {
			mDatabase = mDatabaseHelper.getReadableDatabase();
		}
		return mDatabase;
	}

	public synchronized SQLiteDatabase getWritableDatabase() {
		if (mOpenCounter++ == 0) {
			mDatabase = mDatabaseHelper.getWritableDatabase();
		}
		return mDatabase;
	}

	public synchronized void closeDatabase() {
		if (--mOpenCounter == 0) {
			mDatabase.close();
		}
	}
}
