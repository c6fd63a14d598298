/*
 * Moves a removed app's traffic for the current month into the shared uninstall uid. The method
 * loads this month's rows for both uids and indexes the uninstall uid's rows by day of month. It
 * rewrites each old-uid row to the uninstall uid, adding that day's existing uninstall totals when
 * there are any. It then saves the batch and deletes the old uid's rows.
 */
package com.ai.flow;

import android.util.SparseArray;

import com.ai.data.CommConstant;
import com.ai.flow.bean.UidBytes;
import com.ai.util.DateTool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PackageTask {
	/**
	 * 修改卸载app的uidbytes
	 */
	public static void updateUninstallUidBytes(int oldUid) {
		List<UidBytes> mixUidBytes = UidBytesDao.queryUidBytesByTwoUidAndDate(oldUid, CommConstant.StaticConstant.STATIC_APP_UID_UNINSTALL,
				DateTool.getTimeByformatOfNow("yyyyMM"));
		List<UidBytes> uidBytesList = new ArrayList<UidBytes>();
		SparseArray<UidBytes> uninstallUidBytesSa = new SparseArray<UidBytes>();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
		Calendar cal = Calendar.getInstance();
		for (UidBytes uidBytes : mixUidBytes) {
			if (uidBytes.getUid() == oldUid) {
				uidBytesList.add(uidBytes);
			} else {
				try {
					cal.setTime(formatter.parse(uidBytes.getDate()));
				} catch (ParseException e) {
					e.printStackTrace();
				}
				uninstallUidBytesSa.put(cal.get(Calendar.DATE), uidBytes);
			}
		}

		int year = DateTool.getNowYear();
		int month = DateTool.getNowMonth();

		for (UidBytes uidBytes : uidBytesList) {
			int day = DateTool.StringToDay(uidBytes.getDate(), "yyyyMMdd");
			UidBytes uninstallUidBytes = uninstallUidBytesSa.get(day);
			if (uninstallUidBytes == null) {
				uidBytes.setDuid(DateTool.getDuid(CommConstant.StaticConstant.STATIC_APP_UID_UNINSTALL, year, month, day));
				uidBytes.setUid(CommConstant.StaticConstant.STATIC_APP_UID_UNINSTALL);
			}else{
				uidBytes.setDuid(uninstallUidBytes.getDuid());
				uidBytes.setUid(uninstallUidBytes.getUid());
				// For example, an old uid with mrx 100 on day 5 and an uninstall row with mrx 40
				// on day 5 give 140, stored under the uninstall row's duid.
				uidBytes.setMrx(uidBytes.getMrx()+uninstallUidBytes.getMrx());
				uidBytes.setMtx(uidBytes.getMtx()+uninstallUidBytes.getMtx());
			}
		}
		// insert uninstalled uid bytes
		UidBytesDao.insertOrUpdateUninstallBatch(uidBytesList);
		// delete the old uid's data
		UidBytesDao.deleteUidBytesByUid(oldUid);
	}
}
