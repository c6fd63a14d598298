/*
 * Static fields here are process-wide state that any activity can read or change, and
 * applicationContext stays null until onCreate runs. onCreate also records the traffic baseline
 * before any page opens, and exit finishes and forgets every page in openActivity.
 */
package com.ai.framework.business;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ai.flow.ActivateTask;
import com.ai.flow.bean.DayBytes;
import com.ai.flow.bean.UidBytes;
import com.ai.ui.partybuild.contacts.NewContactsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全局应用：保存应用上下文、打开的页面和页面之间传递的数据
 */
public class BusinessApplication extends Application {

	public static Context applicationContext;

	/** 主页（MainActivity），用于显示数据库下载进度 */
	public static Activity MainActivity;

	public static List<Activity> openActivity = new ArrayList<Activity>();

	/** 选人页面返回的人员，key为UUID */
	public static Map<String, Object> mpersons = new HashMap<String, Object>();

	/** 附件页面返回的附件列表，key为UUID */
	public static Map<String, Object> mapAttachList = new HashMap<String, Object>();

	public static List<NewContactsActivity> newContactsActivityList = new ArrayList<NewContactsActivity>();

	/** 流量统计 */
	public static List<UidBytes> uidBytesList;

	public static DayBytes dayBytes;

	/**
	 * Date string that UidBytesDao stamps on each row written by insertOrUpdateUidBytesBatch.
	 */
	public static String curDate;

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned first, so applicationContext is already set when the traffic baseline call
		// below runs.
		applicationContext = getApplicationContext();
		// 流量统计：记下各应用此刻的流量作为起点
		ActivateTask.initAppStaticVar(true, true);
	}

	/** 关闭所有页面并退出 */
	public static void exit() {
		// Pages already finishing are skipped, and the list is cleared afterwards in either case.
		for (Activity activity : openActivity) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		openActivity.clear();
	}
}
