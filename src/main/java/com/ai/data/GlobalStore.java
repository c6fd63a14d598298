/*
 * Keeps session-wide values in static fields so any class can read them without passing references
 * around. These include two employee records from different protocol packages, version info,
 * device and push ids, the natural-week list, the current poor-household month and screen metrics.
 * Nothing is persisted: every value is null, false or zero until some caller sets it, and it is
 * lost with the process.
 */
package com.ai.data;

import com.ai.partybuild.protocol.system.system107.rsp.EmpInfo;
import com.ai.partybuild.protocol.system.system107.rsp.VersionInfo;
import com.ai.ui.partybuild.plan.model.NaturalWeekBean;

import java.util.List;

/**
 * 登录后全局保存的数据
 */
public class GlobalStore {

	private static EmpInfo empinfo;

	/**
	 * Fully qualified because this EmpInfo, from pub101, shares its simple name with the imported
	 * system107 EmpInfo held in empinfo.
	 */
	private static com.ai.partybuild.protocol.pub.pub101.rsp.EmpInfo uesrInfo;

	private static VersionInfo versionInfo;

	private static boolean updateVersion;

	private static String version;

	private static String mIMEI;

	/** 百度推送绑定返回的channelId和userId */
	private static String channelId;

	private static String userId;

	private static List<NaturalWeekBean> naturalWeekBeans;

	/** 贫困户当前月份 yyyyMM */
	private static String poorMonth;

	/**
	 * The public fields below are read and written directly, with no accessor in between.
	 */
	public static String audioUrl;

	public static int positon;

	public static int screenWidth;

	public static int screenHeight;

	public static EmpInfo getEmpinfo() {
		return empinfo;
	}

	public static void setEmpinfo(EmpInfo empinfo) {
		GlobalStore.empinfo = empinfo;
	}

	public static com.ai.partybuild.protocol.pub.pub101.rsp.EmpInfo getUesrInfo() {
		return uesrInfo;
	}

	public static void setUesrInfo(com.ai.partybuild.protocol.pub.pub101.rsp.EmpInfo uesrInfo) {
		GlobalStore.uesrInfo = uesrInfo;
	}

	public static VersionInfo getVersionInfo() {
		return versionInfo;
	}

	public static void setVersionInfo(VersionInfo versionInfo) {
		GlobalStore.versionInfo = versionInfo;
	}

	public static void setUpdateVersion(boolean updateVersion) {
		GlobalStore.updateVersion = updateVersion;
	}

	public static String getVersion() {
		return version;
	}

	public static void setVersion(String version) {
		GlobalStore.version = version;
	}

	public static String getmIMEI() {
		return mIMEI;
	}

	public static void setmIMEI(String mIMEI) {
		GlobalStore.mIMEI = mIMEI;
	}

	public static String getChannelId() {
		return channelId;
	}

	public static String getUserId() {
		return userId;
	}

	public static List<NaturalWeekBean> getNaturalWeekBeans() {
		return naturalWeekBeans;
	}

	public static void setNaturalWeekBeans(List<NaturalWeekBean> naturalWeekBeans) {
		// Stores the caller's list itself, so later changes to that list show here too.
		GlobalStore.naturalWeekBeans = naturalWeekBeans;
	}

	public static String getPoorMonth() {
		return poorMonth;
	}

	public static void setPoorMonth(String poorMonth) {
		GlobalStore.poorMonth = poorMonth;
	}
}
