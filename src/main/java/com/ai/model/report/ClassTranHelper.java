/*
 * Builds a new map from the report101 reply map and leaves the input map unchanged.
 */
package com.ai.model.report;

import android.text.TextUtils;

import com.ai.partybuild.protocol.report.report101.rsp.ReportMenuList;
import com.ai.partybuild.protocol.report.report101.rsp.SysReportMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 把接口返回的数据转换为本地使用的数据.
 */
public class ClassTranHelper {

	/**
	 * report101的菜单列表转换为ReportItemBean列表, 放在"ReportList"中; 没有列表(请求失败)时不放.
	 * 有reportId的是报表项, 否则是菜单项.
	 */
	public HashMap<String, Object> report101ReportMenuListTransIntoLocal(HashMap<String, Object> result) {
		HashMap<String, Object> localResult = new HashMap<String, Object>();
		// A value under ReportList that is not a ReportMenuList throws ClassCastException to the
		// caller.
		ReportMenuList menuList = (ReportMenuList) result.get("ReportList");
		if (menuList != null) {
			List<ReportItemBean> reportList = new ArrayList<ReportItemBean>();
			// Items keep the order that getSysReportMenu returns.
			for (SysReportMenu menu : menuList.getSysReportMenu()) {
				ReportItemBean item = new ReportItemBean();
				item.setFromName(menu.getReportName());
				item.setReportid(menu.getReportId());
				item.setMenuId(menu.getMenuId());
				item.itemType = TextUtils.isEmpty(menu.getReportId()) ? 2 : 1;
				reportList.add(item);
			}
			localResult.put("ReportList", reportList);
		}
		return localResult;
	}
}
