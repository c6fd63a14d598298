/*
 * Holds one chart type's ids and names, status (default "0"), report cycle (default "D") and chart
 * item heads.
 */
package com.valvalio.data;

import java.util.ArrayList;

public class ChartType {

	public String chartTypeId;
	public String chartTypeName;
	public String chartGroupId;
	public String chartGroupName;
	public String lastdate = "";
	public String ChartTypeStatus = "0"; //报表状态
	public String reportcycle = "D";//默认值为D
	public String desc = "";

	public boolean isNew;
	public ArrayList<ChartItemHead> chartItemHeads;
}
