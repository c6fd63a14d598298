/*
 * Holder for one row of the report list, where clone gives a shallow copy sharing the same String
 * objects.
 */
package com.ai.model.report;

/**
 * 报表列表的一项: 报表项(itemType 1, 有reportid)或菜单项(itemType 2, 有menuId).
 */
public class ReportItemBean implements Cloneable {
	/** 1:报表项 2:菜单项 */
	public int itemType = 1;
	private String fromName;
	private String reportid;
	private String menuId;

	public String getFromName() {
		return fromName;
	}

	public void setFromName(String fromName) {
		this.fromName = fromName;
	}

	public String getReportid() {
		return reportid;
	}

	public void setReportid(String reportid) {
		this.reportid = reportid;
	}

	public String getMenuId() {
		return menuId;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}

	@Override
	public Object clone() {
		try {
			// The class implements Cloneable, so Object.clone succeeds and the null branch is not
			// reached here.
			return super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}
}
