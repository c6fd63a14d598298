/*
 * Reads cumulative per-uid and mobile byte counters. Per-uid reads ask TrafficStats first and fall
 * back to the /proc/uid_stat files when it reports nothing. Mobile reads return 0 if the call
 * throws.
 */
package com.ai.flow;

import android.net.TrafficStats;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * 字节获取方式
 * 
 */
public class SysBytesTool {

	public static long getUidRxBytesT(int uid) {
		long bytes = TrafficStats.getUidRxBytes(uid);
		// TrafficStats returns UNSUPPORTED (-1) where per-uid stats are unavailable; zero or less
		// triggers the file fallback.
		if (bytes <= 0) {
			bytes = getUidRxBytesDiy(uid);
		}
		return bytes;
	}

	public static long getUidTxBytesT(int uid) {
		long bytes = TrafficStats.getUidTxBytes(uid);
		if (bytes <= 0) {
			bytes = getUidTxBytesDiy(uid);
		}
		return bytes;
	}

	public static long getUidRxBytes(int uid) {
		return getUidRxBytesT(uid);
	}

	public static long getUidTxBytes(int uid) {
		return getUidTxBytesT(uid);
	}

	public static long getMobileRxBytes() {
		long mobileUrx = 0;
		try {
			 mobileUrx = TrafficStats.getMobileRxBytes();
			
		} catch (Exception e) {
		}
		return mobileUrx;
	}

	public static long getMobileTxBytes() {
		long mobileUtx = 0;
		try {
			 mobileUtx = TrafficStats.getMobileTxBytes();
			
		} catch (Exception e) {
		}
		return mobileUtx;
	}

	private static boolean isJELLY_BEAN_MR2() {
		// True only below API level 18.
		return Build.VERSION.SDK_INT < 18;
	}

	private static long getUidRxBytesDiy(int uid) {
		// Received TCP bytes for the uid, read from its per-uid file.
		return getData("/proc/uid_stat/" + uid + "/tcp_rcv");
	}

	private static long getUidTxBytesDiy(int uid) {
		return getData("/proc/uid_stat/" + uid + "/tcp_snd");
	}

	/**
	 * All lines are joined, trimmed and parsed as one number. A missing or empty file gives 0, and
	 * a read or parse failure is printed and also gives 0.
	 */
	private static long getData(String filename) {
		long result = 0l;
		try {
			File uidActualFile = new File(filename);
			if (uidActualFile.exists()) {
				BufferedReader br = new BufferedReader(new FileReader(
						uidActualFile));
				StringBuilder text = new StringBuilder();
				String line;
				while ((line = br.readLine()) != null) {
					text.append(line);
				}
				br.close();
				if (text.length() != 0) {
					result = Long.valueOf(text.toString().trim());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

}
