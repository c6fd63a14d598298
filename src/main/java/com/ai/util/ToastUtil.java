/*
 * Shows short toasts from text or from a string resource, using the application context stored in
 * BusinessApplication so callers need no Context of their own.
 */
package com.ai.util;

import android.widget.Toast;

import com.ai.framework.business.BusinessApplication;

/**
 * 提示
 */
public class ToastUtil {

	public static void show(String msg) {
		Toast.makeText(BusinessApplication.applicationContext, msg, Toast.LENGTH_SHORT).show();
	}

	public static void show(int resId) {
		Toast.makeText(BusinessApplication.applicationContext, resId, Toast.LENGTH_SHORT).show();
	}
}
