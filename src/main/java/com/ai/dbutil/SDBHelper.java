package com.ai.dbutil;

import android.os.Environment;

import java.io.File;

public class SDBHelper {
	/**
	 * 程序数据库目录
	 */
	public static String DATA_PATH = File.separator + "data"
			+ Environment.getDataDirectory().getAbsolutePath() + File.separator
			+ "com.ai.partybuild" + File.separator + "databases";// 系统存储数据库路径

	/**
	 * 程序在手机SD卡上的目录
	 */
	public static final String DB_DIR =

	Environment.getExternalStorageDirectory().getPath() + File.separator
			+ "partybuild" + File.separator + "com" + File.separator + "ai"
			+ File.separator + "partybuild";// 手机SD中存储路径

	static {
		// 等待SD卡挂载
		while (true) {
			// Class initialisation polls every 500 ms while external storage is being checked;
			// an interrupt stops the wait, and the directory is created anyway.
			if (!Environment.MEDIA_CHECKING.equals(Environment
					.getExternalStorageState()))
				break;

			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
				break;
			}
		}
		File file = new File(DB_DIR);
		if (!file.exists()) {
			file.mkdirs();
		}
	}
}
