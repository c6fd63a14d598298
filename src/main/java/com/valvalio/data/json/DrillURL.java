/*
 * Public fields describing a drill target; only reportId also has a getter and a setter, and both
 * work on that same public field.
 */
package com.valvalio.data.json;

/**
 * 单元格或透钻项的钻取目标(json).
 * reportId为{列名}时, 由该行对应列的值替换.
 */
public class DrillURL {
	public String reportId;
	public String where;
	public String date;
	public String digDim;
	public String dimValue;
	/** 显示的名称 */
	public String name;

	public String getReportId() {
		return reportId;
	}

	public void setReportId(String reportId) {
		this.reportId = reportId;
	}
}
