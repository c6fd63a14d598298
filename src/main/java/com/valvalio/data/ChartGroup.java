/*
 * Data holder for a chart group: id (default "10"), name, chart types in insertion order, and
 * group names.
 */
package com.valvalio.data;

import java.util.LinkedHashMap;
import java.util.Vector;

public class ChartGroup {
	public String chartGroupName;
	public String chartGroupId = "10";
	public LinkedHashMap<String, ChartType> chartTypes = new LinkedHashMap<String, ChartType>();
	public Vector<String> groupsVectorName = new Vector<String>();
}
