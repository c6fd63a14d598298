/*
 * Opens the app's SQLite database through SQLiteOpenHelper at a file path built from
 * SDBHelper.DATA_PATH, with schema version 1. onCreate hands table creation to createAutoTable,
 * and the public table-name constants give callers one shared set of names.
 */
package com.ai.dbutil;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

public class DatabaseHelper extends SQLiteOpenHelper {

	public static final int VERSION = 1;

	/**
	 * Reading this initialises SDBHelper, whose static block blocks the thread while external
	 * storage is being checked.
	 */
	public static final String DB_NAME = SDBHelper.DATA_PATH
			+ File.separator + "partybuild.db";

	public static final String TABLE_NAME = "auto";

	// 乡镇信息表
	public static final String TABLE_NAME_AREAS = "AREAS";
	// 组织表
	public static final String TABLE_NAME_ORG = "SYS_ORG";
	// 操作表
	public static final String TABLE_NAME_OPETOR = "SYS_OPERATOR";
	// 贫困工作组表
	public static final String TABLE_NAME_Group = "DJ_PUB_POOR_HELP_GROUP";
	// 贫困工作组人员表
	public static final String TABLE_NAME_GROUP_EMP = "DJ_PUB_POOR_HELP_GROUP_EMP";

	public DatabaseHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	public DatabaseHelper(final Context context) {

		// Passing VERSION means raising it makes SQLiteOpenHelper call onUpgrade the next time an
		// existing database file is opened.
		super(context, DB_NAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		createAutoTable(db);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	private void createAutoTable(SQLiteDatabase db) {

	}
}
