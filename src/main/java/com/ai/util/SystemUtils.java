/*
 * Reads app and device facts from a Context, namely the version name, a device identifier and the
 * app's uid. It also opens the dialer through the application-wide context kept in
 * BusinessApplication.
 */
package com.ai.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.ai.framework.business.BusinessApplication;

/**
 * 系统信息：版本、设备号、拨号
 */
public class SystemUtils {

	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// If the package's own name is unknown, the result is "" instead of an exception.
			return "";
		}
	}

	/** 设备号，无权限读取时用ANDROID_ID */
	public static String getIMEI(Context context) {
		try {
			String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
			if (imei != null) {
				return imei;
			}
		} catch (SecurityException e) {
			LogUtils.e("SystemUtils", e);
		}
		// Reached when getDeviceId returned null or threw SecurityException for lack of
		// permission, which was logged above.
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/** 本应用的uid，用于流量统计 */
	public static int getuiD(Context context) {
		return context.getApplicationInfo().uid;
	}

	/** 拨打电话 */
	public static void dial(String number) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
		// NEW_TASK is required because the activity is started from the application context and
		// not from an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BusinessApplication.applicationContext.startActivity(intent);
	}
}
